/*
 * Holds global registries of custom models: one static map per player body part, keyed by string,
 * plus a list of loaded model names. All of them are public, mutable and shared by every caller.
 */
package net.ralvinia.jmodelloader.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.client.model.IModelCustom;

public class ModelUtil {
    public static Map<String, IModelCustom> customHeadMap = new HashMap<String, IModelCustom>();
    public static Map<String, IModelCustom> customBodyMap = new HashMap<String, IModelCustom>();
    public static Map<String, IModelCustom> customLeftArmMap = new HashMap<String, IModelCustom>();
    public static Map<String, IModelCustom> customRightArmMap = new HashMap<String, IModelCustom> ();
    public static Map<String, IModelCustom> customLeftLegMap = new HashMap<String, IModelCustom>();
    public static Map<String, IModelCustom> customRightLegMap = new HashMap<String, IModelCustom>();
    /**
     * A list rather than a set, so the same name can be added more than once.
     */
    public static List<String> loadedModels = new ArrayList<String>();
}
