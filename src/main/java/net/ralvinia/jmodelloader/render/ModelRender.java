/*
 * Draws per-part custom models for players, loading each player's parts the first time that
 * player's model key is seen. Both drawing methods look up the model key by the player's account
 * name and check it against the shared ModelUtil.loadedModels. A key that is not there yet goes to
 * LoadAllModels, which fills the ModelUtil part maps, and nothing is drawn for that call, so
 * drawing starts on the next call. Each part is drawn inside its own push/pop matrix block after
 * its texture is bound, so one part's transforms never move another part. The renderer field is
 * static, so the instance built most recently decides where limb angles are read from.
 */
package net.ralvinia.jmodelloader.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.ralvinia.jmodelloader.model.ModelManager;
import net.ralvinia.jmodelloader.util.ModelUtil;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ModelRender extends ModelBiped{

    /**
     * These hold the most recently loaded parts; each load overwrites them, and drawing reads the
     * per-key ModelUtil maps instead.
     */
    static IModelCustom customModelHead;
    static IModelCustom customModelBody;
    static IModelCustom customModelLeftArm;
    static IModelCustom customModelRightArm;
    static IModelCustom customModelLeftLeg;
    static IModelCustom customModelRightLeg;
    /**
     * Static, so the constructor's assignment replaces it for every instance; func_78088_a reads
     * limb angles from the parts of its field_77109_a.
     */
    static RenderPlayer renderPlayer;
    static boolean body = false;

    public ModelRender( RenderPlayer renderer){
        this.renderPlayer = renderer;
    }

    /**
     * Only entity is used and every float argument is ignored, so callers that pass zeros, as
     * PlayerRender does, get the same drawing; the cast throws ClassCastException if entity is not
     * an EntityPlayer.
     */
    @Override
    public void func_78088_a(Entity entity, float time, float armsLegs, float headAngleY, float headAngleX, float headPitch, float scale) {
        EntityPlayer entityPlayer = (EntityPlayer) entity;
        String model = PlayerModelUtil.getModelInPlayer(entityPlayer.func_146103_bH().getName());
        // A key that is not yet loaded is loaded in the else branch and drawn only on a later
        // call.
        if(ModelUtil.loadedModels.contains(model)){
            if(ModelManager.hasHead(model)){
                GL11.glPushMatrix();
                // After the fixed 180 degree turn, the negated field_70759_as turns the head about
                // Y and the negated field_70125_A tilts it about X.
                GL11.glTranslatef(0, -0.2F, 0);
                GL11.glRotatef( 180, 0, 1f, 0);
                GL11.glRotatef(-entityPlayer.field_70759_as, 0, 1f, 0);
                GL11.glRotatef(-entityPlayer.field_70125_A, 1f, 0, 0);
                // The offset is applied only while func_70093_af() is true, and after the
                // rotations, so it moves along the head's already rotated axes.
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.06F, -0.05F);
                }
                // The texture is rebound before each part; every part of a key uses the one
                // texture that getModelTexture returns for it.
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                // LoadAllModels stores a head entry only when hasHead is true, so the same check
                // here keeps get from returning null.
                ModelUtil.customHeadMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasBody(model)){
                GL11.glPushMatrix();
                GL11.glTranslatef(0, -1.7F, 0);
                GL11.glRotatef(180, 0, 1, 0);
                // The body turns by field_70761_aq rather than by the head angles, so head and
                // body can face different ways.
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0, 1, 0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, 0.1F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customBodyMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasLeftArm(model)){
                // anglex and angley both start from field_78795_f of the renderer model's part,
                // and angley then becomes its absolute value, so the part lifts by the same amount
                // whichever way it swings.
                float anglex = renderPlayer.field_77109_a.field_78113_g.field_78795_f, angley = renderPlayer.field_77109_a.field_78113_g.field_78795_f, anglez = renderPlayer.field_77109_a.field_78113_g.field_78808_h;
                if(angley<0){
                    angley = -angley;
                }
                GL11.glPushMatrix();
                GL11.glTranslatef(0, -1.73F, 0);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                // Example: with field_78795_f = -0.5, angley is 0.5, so the part moves up 0.5/1.7
                // ≈ 0.294 and along Z by -0.55, then turns -28.5 degrees about the negative X
                // axis.
                GL11.glTranslatef(0, angley/1.7F, anglex*1.1F);
                // glRotatef takes degrees; 57 is close to 180/π, so 0.5 becomes 28.5 degrees.
                // anglez, in radians too, is turned into degrees the same way.
                GL11.glRotatef(anglex*57, -1,0,0);
                GL11.glRotatef(anglez*57, 0,0,1);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customLeftArmMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            // Same steps as the left arm, reading field_78112_f of the renderer's model instead of
            // field_78113_g.
            if(ModelManager.hasRightArm(model)){
                float anglex = renderPlayer.field_77109_a.field_78112_f.field_78795_f, angley = renderPlayer.field_77109_a.field_78112_f.field_78795_f, anglez = renderPlayer.field_77109_a.field_78112_f.field_78808_h;
                if(angley<0){
                    angley = -angley;
                }
                GL11.glPushMatrix();
                GL11.glTranslatef(0, -1.73F, 0);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                GL11.glTranslatef(0, angley/1.7F, anglex*1.1F);
                GL11.glRotatef(anglex*57, -1,0,0);
                GL11.glRotatef(anglez*57, 0,0,1);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customRightArmMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasLeftLeg(model)){
                // Legs use the same offset and rotation formulas as the arms: field_78124_i here
                // and field_78123_h for the right leg.
                float anglex = renderPlayer.field_77109_a.field_78124_i.field_78795_f, angley = renderPlayer.field_77109_a.field_78124_i.field_78795_f, anglez = renderPlayer.field_77109_a.field_78124_i.field_78808_h;
                if(angley<0){
                    angley = -angley;
                }
                GL11.glPushMatrix();
                GL11.glTranslatef(0, -1.73F, 0);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                GL11.glTranslatef(0, angley/1.7F, anglex*1.1F);
                GL11.glRotatef(anglex*57, -1,0,0);
                GL11.glRotatef(anglez*57, 0,0,1);

                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customLeftLegMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasRightLeg(model)){
                float anglex = renderPlayer.field_77109_a.field_78123_h.field_78795_f, angley = renderPlayer.field_77109_a.field_78123_h.field_78795_f, anglez = renderPlayer.field_77109_a.field_78123_h.field_78808_h;
                if(angley<0){
                    angley = -angley;
                }
                GL11.glPushMatrix();
                GL11.glTranslatef(0, -1.73F, 0);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                GL11.glTranslatef(0, angley/1.7F, anglex*1.1F);
                GL11.glRotatef(anglex*57, -1,0,0);
                GL11.glRotatef(anglez*57, 0,0,1);

                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customRightLegMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
        }else{
            LoadAllModels(model);
        }
    }

    /**
     * Draws the same parts for a player other than the local one, shifting each part by that
     * player's position relative to the local player instead of drawing at the current origin.
     */
    public void renderOnAnotherPlayer(Entity entity){
        EntityPlayer entityPlayer = (EntityPlayer) entity;
        String model = PlayerModelUtil.getModelInPlayer(entityPlayer.func_146103_bH().getName());

        // Each distance is local minus target, so translating by its negation shifts by target
        // minus local: a local x of 10 and a target x of 13 give distanceX -3 and a shift of +3.
        double distanceX = Minecraft.func_71410_x().field_71439_g.field_70165_t - entityPlayer.field_70165_t;
        double distanceY = Minecraft.func_71410_x().field_71439_g.field_70163_u - entityPlayer.field_70163_u;
        double distanceZ = Minecraft.func_71410_x().field_71439_g.field_70161_v - entityPlayer.field_70161_v;

        if(ModelUtil.loadedModels.contains(model)){
            if(ModelManager.hasHead(model)){
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                // Unlike func_78088_a, this path raises the head by 1.4 and gives the body no
                // vertical offset.
                GL11.glTranslatef(0, 1.4F, 0);
                GL11.glRotatef( 180, 0, 1f, 0);
                GL11.glRotatef(-entityPlayer.field_70759_as, 0, 1f, 0);
                GL11.glRotatef(-entityPlayer.field_70125_A, 1f, 0, 0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.06F, -0.05F);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customHeadMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasBody(model)){
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                GL11.glRotatef(180, 0, 1, 0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0, 1, 0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, 0.1F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customBodyMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasLeftArm(model)){
                // Limbs here get only the body turn and the func_70093_af() offset; no swing
                // angles are read, so they stay in a fixed pose.
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customLeftArmMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasRightArm(model)){
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customRightArmMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasLeftLeg(model)){
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customLeftLegMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
            if(ModelManager.hasRightLeg(model)){
                GL11.glPushMatrix();
                GL11.glTranslated(-distanceX, -distanceY, -distanceZ);
                GL11.glRotatef(180, 0,1,0);
                GL11.glRotatef(-entityPlayer.field_70761_aq, 0,1,0);
                if(entityPlayer.func_70093_af()){
                    GL11.glTranslatef(0, -0.05F, 0.3F);
                    GL11.glRotatef(-10, 0.1F, 0, 0);
                }
                Minecraft.func_71410_x().func_110434_K().func_110577_a(ModelManager.getModelTexture(model));
                ModelUtil.customRightLegMap.get(model).renderAll();
                GL11.glPopMatrix();
            }
        }else{
            LoadAllModels(model);
        }
    }

    /**
     * Each part the key declares is loaded through AdvancedModelLoader and stored under the key in
     * the matching ModelUtil map, and parts it lacks get no entry; this is why drawing checks
     * has... before each get.
     */
    public void LoadAllModels(String model){
        if(ModelManager.hasHead(model)){
            customModelHead = AdvancedModelLoader.loadModel(ModelManager.getModelHead(model));
            ModelUtil.customHeadMap.put(model, customModelHead);
        }
        if(ModelManager.hasBody(model)){
            customModelBody = AdvancedModelLoader.loadModel(ModelManager.getModelBody(model));
            ModelUtil.customBodyMap.put(model, customModelBody);
        }
        if(ModelManager.hasLeftArm(model)){
            customModelLeftArm = AdvancedModelLoader.loadModel(ModelManager.getModelLeftArm(model));
            ModelUtil.customLeftArmMap.put(model, customModelLeftArm);
        }
        if(ModelManager.hasRightArm(model)){
            customModelRightArm = AdvancedModelLoader.loadModel(ModelManager.getModelRightArm(model));
            ModelUtil.customRightArmMap.put(model, customModelRightArm);
        }
        if(ModelManager.hasLeftLeg(model)){
            customModelLeftLeg = AdvancedModelLoader.loadModel(ModelManager.getModelLeftLeg(model));
            ModelUtil.customLeftLegMap.put(model, customModelLeftLeg);
        }
        if(ModelManager.hasRightLeg(model)){
            customModelRightLeg = AdvancedModelLoader.loadModel(ModelManager.getModelRightLeg(model));
            ModelUtil.customRightLegMap.put(model, customModelRightLeg);
        }
        // The key is marked only after every declared part is stored, so an exception from
        // loadModel leaves it unmarked and the next call tries again.
        ModelUtil.loadedModels.add(model);
    }
}
