// Stand-in.
package snownee.jade.api.callback;
public interface JadeTooltipCollectedCallback {
void onTooltipCollected(snownee.jade.api.ui.IBoxElement tooltip, snownee.jade.api.Accessor<?> accessor);
}
