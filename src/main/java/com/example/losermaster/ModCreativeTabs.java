/*
 * Creates a deferred register for creative tabs under the mod id; no tab is added to it here.
 */
package com.example.losermaster;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredRegister;

/** 创造模式物品栏（暂无）。 */
public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, LoserMaster.MOD_ID);
}
