// Stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.*;
public class CommandDispatcher<S> {
LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
public int execute(String input, S source) {
Map<String, Object> arguments = new HashMap<>();
LiteralArgumentBuilder<S> node = root;
for (String token : input.split(" ")) {
// Unknown input throws IllegalArgumentException here, where Brigadier throws
// CommandSyntaxException.
node = node.children.stream().filter(n -> n.type != null || n.name.equals(token)).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown: " + token));
arguments.put(node.name, node.type == null ? token : node.type.apply(token));
}
return node.command.applyAsInt(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
}
}
