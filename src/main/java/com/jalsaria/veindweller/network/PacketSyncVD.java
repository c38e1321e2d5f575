/*
 * Carries a VDCapability's NBT from the server to the client and applies it to the client's
 * player. The whole compound is written and read as one tag with ByteBufUtils. The handler hands
 * its work to the world thread of the receiving side, and only on that thread does it look up the
 * player's capability and overwrite its values.
 */
package com.jalsaria.veindweller.network;

import com.jalsaria.veindweller.VeinDweller;
import com.jalsaria.veindweller.capability.VDCapability;
import com.jalsaria.veindweller.capability.VDProvider;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncVD implements IMessage {

	private NBTTagCompound tag = new NBTTagCompound();
	
	/**
	 * The network code needs this no-argument constructor to create a message before fromBytes
	 * fills its tag.
	 */
	public PacketSyncVD() { }
	
	public PacketSyncVD(NBTTagCompound tag) {
		
		this.tag = tag;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
		this.tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
		ByteBufUtils.writeTag(buf, this.tag);
	}

	public static class Handler implements IMessageHandler<PacketSyncVD, IMessage> {

		@Override
		public IMessage onMessage(PacketSyncVD message, MessageContext ctx) {
			
			// The capability is read and changed on the world thread, not on the thread that
			// received the message.
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
				
				@Override
				public void run() {
					
					handle(message, ctx);
				}
			});
			// No reply message is sent back.
			return null;
		}
		
		private void handle(PacketSyncVD message, MessageContext ctx) {
			
			// Only the client side acts. It gets its player from the proxy, whose CommonProxy
			// version returns null.
			if (ctx.side.isClient()) {
				EntityPlayer player = VeinDweller.proxy.getPlayer();
				VDCapability cap = player.getCapability(VDProvider.VD_CAP, null);
				// The values are copied only if the player has the capability.
				if (cap != null)
					cap.deserializeNBT(message.tag);
			}
		}
	}
}
