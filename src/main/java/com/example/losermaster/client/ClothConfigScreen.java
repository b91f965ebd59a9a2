/*
 * Builds a Cloth Config screen with one integer field per LoserMasterConfig setting, all in one
 * category. Each field's save consumer writes the static field, and the saving runnable then calls
 * save() to write the file.
 */
package com.example.losermaster.client;

import com.example.losermaster.LoserMasterConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Cloth Config 配置界面。 */
public class ClothConfigScreen {

    public static Screen create(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent)
                .setTitle(Component.literal("更废物的狗修金")).setSavingRunnable(LoserMasterConfig::save);
        for (LoserMasterConfig.Setting setting : LoserMasterConfig.SETTINGS) {
            builder.getOrCreateCategory(Component.literal("常规")).addEntry(builder.entryBuilder()
                    .startIntField(Component.literal(setting.key()), setting.get().getAsInt()).setSaveConsumer(setting.set()::accept).build());
        }
        return builder.build();
    }
}
