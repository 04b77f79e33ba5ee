// Stand-in for Minecraft's SubmitNodeCollector (host): records each submitted model, as nothing is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.resources.Identifier;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
    private final List<ModelSubmit> submits = new ArrayList<>();

    public void submitModel(Model<?> model, Identifier texture, Matrix4f pose, int light) {
        this.submits.add(new ModelSubmit(model, texture, pose, light));
    }

    public List<ModelSubmit> submits() {
        return this.submits;
    }

    public record ModelSubmit(Model<?> model, Identifier texture, Matrix4f pose, int light) {
    }
}
