/*
 * Binds the layer location of each of seventeen client model classes to that class's
 * createBodyLayer method, all in one pass of register() through Fabric's EntityModelLayerRegistry.
 * Nothing here builds geometry: each builder is passed as a method reference for the registry to
 * call later. Each model class supplies both halves of its pair, its LAYER_LOCATION field and its
 * createBodyLayer method, so this class holds only the pairing and no state of its own.
 */
package net.garlario.createstuffadditions.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.garlario.createstuffadditions.client.model.Modelandesite_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelandesite_jetpack;
import net.garlario.createstuffadditions.client.model.Modelbrass_cube;
import net.garlario.createstuffadditions.client.model.Modelbrass_drone;
import net.garlario.createstuffadditions.client.model.Modelbrass_emitter;
import net.garlario.createstuffadditions.client.model.Modelbrass_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelbrass_jetpack;
import net.garlario.createstuffadditions.client.model.Modelbrass_rover;
import net.garlario.createstuffadditions.client.model.Modelcopper_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelcopper_jetpack;
import net.garlario.createstuffadditions.client.model.Modelcurios_jetpack;
import net.garlario.createstuffadditions.client.model.Modeldrill_module;
import net.garlario.createstuffadditions.client.model.Modelfan_module;
import net.garlario.createstuffadditions.client.model.Modelmagnet_module;
import net.garlario.createstuffadditions.client.model.Modelnetherite_exoskeleton;
import net.garlario.createstuffadditions.client.model.Modelnetherite_jetpack;
import net.garlario.createstuffadditions.client.model.Modelvault_module;

/**
 * Fabric strips classes marked with this annotation from other environments, so only client-side
 * code may reference this class.
 */
@Environment(EnvType.CLIENT)
public class CreateSaModModels {
    /**
     * Each call hands over createBodyLayer as a method reference instead of its result, so the
     * layer definition is only built when the registry asks for it, not when register() runs.
     */
    public static void register() {
        // Every line has the same shape, so adding a model means adding one call that pairs its
        // LAYER_LOCATION with its createBodyLayer.
        EntityModelLayerRegistry.registerModelLayer(Modelnetherite_jetpack.LAYER_LOCATION, Modelnetherite_jetpack::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_drone.LAYER_LOCATION, Modelbrass_drone::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelfan_module.LAYER_LOCATION, Modelfan_module::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_cube.LAYER_LOCATION, Modelbrass_cube::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelandesite_exoskeleton.LAYER_LOCATION, Modelandesite_exoskeleton::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelcopper_jetpack.LAYER_LOCATION, Modelcopper_jetpack::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_emitter.LAYER_LOCATION, Modelbrass_emitter::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_jetpack.LAYER_LOCATION, Modelbrass_jetpack::createBodyLayer);
        // The curios jetpack layer is registered whatever the compat state, while CreateSaModTabs
        // lists the item only when BackSlot.isAvailable() is true.
        EntityModelLayerRegistry.registerModelLayer(Modelcurios_jetpack.LAYER_LOCATION, Modelcurios_jetpack::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelnetherite_exoskeleton.LAYER_LOCATION, Modelnetherite_exoskeleton::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_exoskeleton.LAYER_LOCATION, Modelbrass_exoskeleton::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modeldrill_module.LAYER_LOCATION, Modeldrill_module::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelvault_module.LAYER_LOCATION, Modelvault_module::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelbrass_rover.LAYER_LOCATION, Modelbrass_rover::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelmagnet_module.LAYER_LOCATION, Modelmagnet_module::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelandesite_jetpack.LAYER_LOCATION, Modelandesite_jetpack::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(Modelcopper_exoskeleton.LAYER_LOCATION, Modelcopper_exoskeleton::createBodyLayer);
    }
}
