// Stand-in.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;
public class LiteralArgumentBuilder<S> {
public String name;
public Function<String, ?> type;
public List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
public ToIntFunction<CommandContext<S>> command;
public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<S>().named(name, null); }
LiteralArgumentBuilder<S> named(String name, Function<String, ?> type) { this.name = name; this.type = type; return this; }
public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
