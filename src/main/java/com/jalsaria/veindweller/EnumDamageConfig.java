/*
 * Maps the damageType setting to a DamageSource, with a custom exposure source as the default.
 */
package com.jalsaria.veindweller;

import net.minecraft.util.DamageSource;

public enum EnumDamageConfig {

    /**
     * A single VeinDamage instance is built when the enum loads and is returned for every exposure
     * lookup.
     */
    EXPOSURE(new VeinDamage()),
    VOID(DamageSource.field_76380_i),
    FIRE(DamageSource.field_76372_a),
    LAVA(DamageSource.field_76371_c),
    DROWNING(DamageSource.field_76369_e),
    SUFFOCATION(DamageSource.field_76368_d),
    STARVING(DamageSource.field_76366_f);

    DamageSource source;

    EnumDamageConfig(DamageSource source) {

        this.source = source;
    }

    /**
     * The name matches a constant in any case; any other name falls back to EXPOSURE.
     */
    public static DamageSource getSource(String name) {

        // A null name matches no constant, because equalsIgnoreCase returns false, so it also
        // yields EXPOSURE.
        for (EnumDamageConfig type : values())
            if (type.name().equalsIgnoreCase(name)) return type.source;
        return EXPOSURE.source;
    }

    private static class VeinDamage extends DamageSource {

        public VeinDamage() {

            super("exposure");
            func_151518_m();
            func_76348_h();
        }
    }
}
