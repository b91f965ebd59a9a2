// Stand-in.
package snownee.jade.api.ui;
public interface IBoxElement {
snownee.jade.api.ITooltip getTooltip();
}
