// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

public class DamageSource {

	/**
	 * Only fire is flagged here; Minecraft's outOfWorld, drown, inWall and starve also bypass
	 * armour.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76372_a = new DamageSource("inFire").setFire();
	public static final DamageSource field_76371_c = new DamageSource("lava").setFire();
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_76366_f = new DamageSource("starve");

	public final String type;
	public boolean absolute, bypassesArmor;
	private boolean fire;

	public DamageSource(String type) {

		this.type = type;
	}

	protected void func_151518_m() {

		absolute = true;
	}

	protected void func_76348_h() {

		bypassesArmor = true;
	}

	private DamageSource setFire() {

		fire = true;
		return this;
	}

	public boolean func_76347_k() {

		return fire;
	}
}
