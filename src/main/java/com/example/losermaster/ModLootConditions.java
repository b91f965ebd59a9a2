/*
 * Creates a deferred register for loot condition types under the mod id; nothing is registered
 * into it here.
 */
package com.example.losermaster;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.neoforge.registries.DeferredRegister;

/** 战利品条件（暂无）。 */
public class ModLootConditions {

    public static final DeferredRegister<LootItemConditionType> LOOT_CONDITIONS = DeferredRegister.create(Registries.LOOT_CONDITION_TYPE, LoserMaster.MOD_ID);
}
