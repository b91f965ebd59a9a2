// Stand-in.
package snownee.jade.impl;
import java.util.*;
import snownee.jade.api.ui.IElement;
public class Tooltip implements snownee.jade.api.ITooltip {
public List<Line> lines = new ArrayList<>();
public void add(net.minecraft.network.chat.Component component) { lines.add(new Line(List.of(component::getString))); }
public record Line(List<IElement> left) {
public List<IElement> alignedElements(IElement.Align align) { return align == IElement.Align.LEFT ? left : List.of(); }
}
}
