/*
 * Carries the graphics and partial tick given to GUI-render handlers, marked client-only.
 */
package felis.kittens.event

import felis.side.OnlyIn
import felis.side.Side
import net.minecraft.client.gui.GuiGraphics

@OnlyIn(side = Side.CLIENT)
data class RenderGuiEventContext(val graphics: GuiGraphics, val partialTick: Float)
