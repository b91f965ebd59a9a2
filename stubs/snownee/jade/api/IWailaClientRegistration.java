// Stand-in.
package snownee.jade.api;
public interface IWailaClientRegistration {
void addTooltipCollectedCallback(snownee.jade.api.callback.JadeTooltipCollectedCallback callback);
}
