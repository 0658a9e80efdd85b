// Stand-in for Forge's IModelCustom, a loaded model that draws itself.
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();
}
