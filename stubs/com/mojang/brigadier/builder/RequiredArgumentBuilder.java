// Stand-in.
package com.mojang.brigadier.builder;
public class RequiredArgumentBuilder<S, T> extends LiteralArgumentBuilder<S> {
/**
 * Returns a LiteralArgumentBuilder, not Brigadier's RequiredArgumentBuilder.
 */
public static <S, T> LiteralArgumentBuilder<S> argument(String name, java.util.function.Function<String, T> type) { return new RequiredArgumentBuilder<S, T>().named(name, type); }
}
