/*
 * Turns a model name into asset locations in the mod's domain: each model is a folder of up to six
 * part files (head, body, left and right arm, left and right leg) as OBJ under models/33/files,
 * plus one PNG texture under textures/65/files. The has methods probe the client's resources for a
 * part file, and the getModel methods build the same locations without checking them.
 */
package net.ralvinia.jmodelloader.model;

import java.io.IOException;

import net.ralvinia.jmodelloader.JModelLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ModelManager {

    public static boolean isValidModel(String model) {
        if(new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model) != null) return true;
        return false;
    }

    /**
     * Asks the client for the resource and closes its stream at once, so only existence is tested;
     * any IOException, a missing file included, returns false. It calls the client Minecraft
     * class, so it works only where that class exists. For model knight it checks
     * jmodelloader:models/33/files/knight/head.obj.
     */
    public static boolean hasHead(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/head.obj");
        try {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();

            return true;
        } catch (IOException e) {
           return false;
        }
    }

    /**
     * Same probe as hasHead, for body.obj in the model's folder.
     */
    public static boolean hasBody(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/body.obj");
        try {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();

            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same probe as hasHead, for leftarm.obj.
     */
    public static boolean hasLeftArm(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/leftarm.obj");
        try {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();

            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same probe as hasHead, for rightarm.obj.
     */
    public static boolean hasRightArm(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/rightarm.obj");
        try {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();

            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same probe as hasHead, for leftleg.obj.
     */
    public static boolean hasLeftLeg(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/leftleg.obj");
        try {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();

            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same probe as hasHead, for rightleg.obj.
     */
    public static boolean hasRightLeg(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/rightleg.obj");
        try {
            Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the location hasHead tests but does not check it, so the result can name a file that
     * is not there; the model name is used as given, with no case change.
     */
    public static ResourceLocation getModelHead(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/head.obj");

        return resourceLocation;
    }

    /**
     * Location of body.obj, matching hasBody, unchecked.
     */
    public static ResourceLocation getModelBody(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/body.obj");

        return resourceLocation;
    }

    /**
     * Location of leftarm.obj, matching hasLeftArm, unchecked.
     */
    public static ResourceLocation getModelLeftArm(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/leftarm.obj");

        return resourceLocation;
    }

    /**
     * Location of rightarm.obj, matching hasRightArm, unchecked.
     */
    public static ResourceLocation getModelRightArm(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/rightarm.obj");

        return resourceLocation;
    }

    /**
     * Location of leftleg.obj, matching hasLeftLeg, unchecked.
     */
    public static ResourceLocation getModelLeftLeg(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/leftleg.obj");

        return resourceLocation;
    }

    /**
     * Location of rightleg.obj, matching hasRightLeg, unchecked.
     */
    public static ResourceLocation getModelRightLeg(String model) {
        ResourceLocation resourceLocation = new ResourceLocation(JModelLoader.MODID, "models/33/files/" + model + "/rightleg.obj");

        return resourceLocation;
    }

    /**
     * The texture is a single file named after the model, beside the model folders rather than
     * inside them: model knight gives jmodelloader:textures/65/files/knight.png.
     */
    public static ResourceLocation getModelTexture(String model) {
        return new ResourceLocation(JModelLoader.MODID, "textures/65/files/" + model + ".png");
    }
}
