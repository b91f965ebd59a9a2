// Stand-in.
package snownee.jade.api;
public interface IWailaPlugin {
void registerClient(IWailaClientRegistration registration);
}
