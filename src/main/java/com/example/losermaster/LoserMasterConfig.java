/*
 * Keeps three integer settings in static fields and mirrors them to
 * config/loser_master.properties. SETTINGS pairs each key with a getter and a setter, so load,
 * save and the config screen all walk one list instead of naming fields. load reads the file and
 * keeps the current value for any key that is missing or not an integer. It then rewrites the
 * file, so the file ends up holding every key.
 */
package com.example.losermaster;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

/** 配置文件 config/loser_master.properties。 */
public class LoserMasterConfig {

    private static final Path FILE = Path.of("config", "loser_master.properties");

    public static int giftBond = 5;
    public static int absorbCooldownTicks = 6000;
    public static int fairyGiftChance = 10;

    public record Setting(String key, IntSupplier get, IntConsumer set) {
    }

    public static final List<Setting> SETTINGS = List.of(
            new Setting("giftBond", () -> giftBond, value -> giftBond = value),
            new Setting("absorbCooldownTicks", () -> absorbCooldownTicks, value -> absorbCooldownTicks = value),
            new Setting("fairyGiftChance", () -> fairyGiftChance, value -> fairyGiftChance = value));

    public static void load() {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            props.load(reader);
        } catch (IOException firstStart) {
            // No file yet: save() creates it.
        }
        for (Setting setting : SETTINGS) {
            String value = props.getProperty(setting.key(), "" + setting.get().getAsInt());
            try {
                // trim allows spaces around the number; a value such as abc fails here, is logged,
                // and the field keeps its value, for example 6000.
                setting.set().accept(Integer.parseInt(value.trim()));
            } catch (NumberFormatException error) {
                LoserMaster.logError("配置项 " + setting.key() + " 不是整数：" + value, null);
            }
        }
        save();
    }

    public static void save() {
        Properties props = new Properties();
        SETTINGS.forEach(setting -> props.setProperty(setting.key(), "" + setting.get().getAsInt()));
        try {
            // The folder is created first, so the writer does not fail when no config folder
            // exists yet.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                props.store(writer, null);
            }
        } catch (IOException error) {
            LoserMaster.logError("保存配置文件失败", error);
        }
    }
}
