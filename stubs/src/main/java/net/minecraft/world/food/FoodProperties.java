// Stand-in for Minecraft's FoodProperties (host).
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public FoodProperties build() {
            // canAlwaysEat is always false here, as this builder lacks the game's always-edible
            // option.
            return new FoodProperties(this.nutrition, this.nutrition * this.saturationModifier * 2.0f, false);
        }
    }
}
