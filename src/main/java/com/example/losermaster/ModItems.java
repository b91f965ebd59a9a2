/*
 * Holds the deferred item register and the plain gift box item; GIFT_BOX is a supplier, read with
 * get() once registration has run.
 */
package com.example.losermaster;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

/** 物品注册：礼物盒。 */
public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(LoserMaster.MOD_ID);

    public static final Supplier<Item> GIFT_BOX = ITEMS.registerSimpleItem("gift_box");
}
