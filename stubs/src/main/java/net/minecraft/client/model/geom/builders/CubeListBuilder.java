// Stand-in for Minecraft's CubeListBuilder (host).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int texU;
    private int texV;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        // Applies to every box added after it, as in the game.
        this.texU = u;
        this.texV = v;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        return this.addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        // The deformation grows the box by the same amount on every side.
        float g = deformation.grow;
        this.cubes.add(new ModelPart.Cube(this.texU, this.texV, x - g, y - g, z - g, x + width + g, y + height + g, z + depth + g));
        return this;
    }

    public List<ModelPart.Cube> getCubes() {
        return this.cubes;
    }
}
