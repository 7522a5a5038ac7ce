// Stand-in for Create's CreateClient: its client-side handlers that the mod reads.
package com.simibubi.create;

import com.simibubi.create.content.equipment.potatoCannon.PotatoCannonRenderHandler;

public class CreateClient {
    public static final PotatoCannonRenderHandler POTATO_CANNON_RENDER_HANDLER = new PotatoCannonRenderHandler();
}
