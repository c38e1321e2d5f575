package com.jalsaria.veindweller;

import net.minecraft.util.DamageSource;

public enum EnumDamageConfig {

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
     * The name must match a constant exactly; valueOf throws on anything else, including
     * lower-case input.
     */
    public static DamageSource getSource(String source) {

        return valueOf(source).source;
    }

    /**
     * Damage type named "exposure", used by the EXPOSURE option.
     */
    private static class VeinDamage extends DamageSource {

        public VeinDamage() {

            super("exposure");
            func_151518_m();
            func_76348_h();
        }
    }
}
