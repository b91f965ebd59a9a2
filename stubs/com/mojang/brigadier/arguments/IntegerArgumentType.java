// Stand-in.
package com.mojang.brigadier.arguments;
public record IntegerArgumentType(int minimum) implements java.util.function.Function<String, Integer> {
public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
public static IntegerArgumentType integer(int minimum) { return new IntegerArgumentType(minimum); }
public static int getInteger(com.mojang.brigadier.context.CommandContext<?> context, String name) { return (int) context.arguments().get(name); }
public Integer apply(String token) {
// Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
if (Integer.parseInt(token) < minimum) throw new IllegalArgumentException(token + " < " + minimum);
return Integer.parseInt(token);
}
}
