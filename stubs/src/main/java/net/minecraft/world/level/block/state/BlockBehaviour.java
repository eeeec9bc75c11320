// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        float destroyTime;
        boolean hasCollision = true;
        boolean isAir;

        public static Properties of() { return new Properties(); }

        public Properties strength(float destroyTime) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }

        /**
         * Records nothing, unlike Minecraft, where it marks the block as not occluding.
         */
        public Properties noOcclusion() { return this; }

        public Properties air() {
            this.isAir = true;
            return noCollission();
        }
    }
}
