// Stand-in.
package host;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
public interface ExampleHost {
ModContainer CONTAINER = new ModContainer();
CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
List<snownee.jade.api.callback.JadeTooltipCollectedCallback> JADE = new ArrayList<>();
Level LEVEL = new Level(false);
ServerPlayer PLAYER = new ServerPlayer(LEVEL);
EntityMaid MAID = new EntityMaid(LEVEL);
boolean LOADED = load();
private static boolean load() {
IEventBus modBus = BusBuilder.builder().build();
new com.example.losermaster.LoserMaster(modBus, CONTAINER);
modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
post(new net.neoforged.neoforge.event.RegisterCommandsEvent(COMMANDS));
new com.example.losermaster.client.JadeFavorabilityPlugin().registerClient(JADE::add);
MAID.owner = PLAYER;
MAID.favorability = 384;
LEVEL.addFreshEntity(PLAYER);
LEVEL.addFreshEntity(MAID);
return true;
}
static <T extends Event> T post(T event) { return net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(event); }
static List<String> run(String command) {
List<String> replies = new ArrayList<>();
try {
COMMANDS.execute(command, new CommandSourceStack(PLAYER, replies::add));
} catch (RuntimeException e) {
replies.add(e.toString());
}
return replies;
}
static void main(String[] args) {
new Scanner(System.in).useDelimiter("\\R").forEachRemaining(line -> run(line).forEach(System.out::println));
}
}
