// Stand-in.
package com.github.tartaricacid.touhoulittlemaid.entity.favorability;
public record FavorabilityManager(int getLevel, int nextLevelPoint) {}
