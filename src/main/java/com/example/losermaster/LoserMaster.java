/*
 * Mod entry point: NeoForge constructs this class with the mod event bus and container, and the
 * constructor does all setup in one pass. It loads the config, then adds deferred registers for
 * items, creative tabs, loot conditions and the two attachment types to the mod bus, and hooks
 * payload registration there. Next it puts entity, tracking, command and handler listeners on the
 * game bus. Optional integrations come last, each guarded by a class probe, so a missing
 * dependency only produces a log line. log and logError give every class the same prefixed logger.
 */
package com.example.losermaster;

import com.example.losermaster.bond.BondAttachment;
import com.example.losermaster.bond.BondDebugCommand;
import com.example.losermaster.bond.BondFilmHandler;
import com.example.losermaster.bond.BondJadeHandler;
import com.example.losermaster.bond.BondNetwork;
import com.example.losermaster.bond.GiftCounterAttachment;
import com.example.losermaster.bond.LevelBonusHandler;
import com.example.losermaster.client.ClothConfigScreen;
import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;

/**
 * 更废物的狗修金 —— 1.21.1 / NeoForge 主入口。
 *
 * <p>核心职责：加载配置、注册物品与数据附件、注册所有事件监听器。
 * 具体功能通过独立的事件处理类实现，保持主类简洁。
 */
@Mod(LoserMaster.MOD_ID)
public final class LoserMaster {

    public static final String MOD_ID = "loser_master";
    /** 日志统一前缀，便于在复杂日志中检索。 */
    public static final String LOG_PREFIX = "[更废物的狗修金] ";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once at mod construction. Config is loaded before anything is registered, and both
     * optional registrations catch their own failures, so the constructor always reaches the final
     * log line.
     */
    public LoserMaster(IEventBus modBus, ModContainer modContainer) {
        // 加载配置文件
        LoserMasterConfig.load();

        // 注册物品
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);

        // 注册自定义战利品条件
        ModLootConditions.LOOT_CONDITIONS.register(modBus);

        // 注册数据附件类型
        BondAttachment.TYPES.register(modBus);
        GiftCounterAttachment.TYPES.register(modBus);

        // 通过 mod 总线注册网络数据包
        modBus.addListener(BondNetwork::registerPayloads);

        // 游戏事件监听器
        NeoForge.EVENT_BUS.addListener(BondNetwork::onEntityJoinLevel);
        NeoForge.EVENT_BUS.addListener(BondNetwork::onEntityLeaveLevel);
        NeoForge.EVENT_BUS.addListener(BondNetwork::onStartTracking);
        NeoForge.EVENT_BUS.addListener(LoserMaster::onRegisterCommands);
        NeoForge.EVENT_BUS.register(new LevelBonusHandler());
        NeoForge.EVENT_BUS.register(new GiftBoxHandler());
        NeoForge.EVENT_BUS.register(new FairyDropHandler());
        NeoForge.EVENT_BUS.register(new BondFilmHandler());

        // GUI：若 Cloth Config 在场，注册到 Mods 列表的「配置」按钮（仅客户端、可选依赖）
        registerConfigScreen(modContainer);

        // 可选：若 Jade 在场，在瞄准女仆时追加羁绊显示行。
        registerJadeIfPresent();

        log("初始化完成（1.21.1 / NeoForge）");
    }

    /**
     * 仅当 Jade 在运行时存在时，注册 {@link BondJadeHandler}。
     * 用 {@link Class#forName(String)} 先探测 Jade 类，再实例化处理器，
     * 规避可选依赖的加载期耦合。两步都带兜底，失败只打日志、不影响其他功能。
     */
    private static void registerJadeIfPresent() {
        try {
            // Passing false for initialize only checks that the class can be found, without
            // running its static setup; Throwable also covers linkage errors, not just
            // ClassNotFoundException.
            Class.forName("snownee.jade.api.ITooltip", false, LoserMaster.class.getClassLoader());
        } catch (Throwable notPresent) {
            log("未检测到 Jade，跳过羁绊显示行注册");
            return;
        }
        // Kept apart from the probe so that an integration which is present but fails to register
        // is logged as an error, not as absent.
        try {
            NeoForge.EVENT_BUS.register(new BondJadeHandler());
            log("已注册 Jade 羁绊显示行");
        } catch (Throwable fail) {
            logError("注册 Jade 羁绊显示行失败（已忽略，仅少一行显示）", fail);
        }
    }

    /**
     * 仅当 Cloth Config 在运行时存在时，注册图形化配置界面到 Mods 列表的「配置」按钮。
     * 只在客户端、且 Cloth Config 的类探测成功后才注册。
     */
    private static void registerConfigScreen(ModContainer modContainer) {
        // A dedicated server has no config screen, so it returns before probing.
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        // 先探测 Cloth Config 类是否存在，避免在无该前置时触发类加载异常
        try {
            Class.forName("me.shedaniel.clothconfig2.api.ConfigBuilder", false, LoserMaster.class.getClassLoader());
        } catch (Throwable notPresent) {
            log("未检测到 Cloth Config，跳过图形化配置界面注册");
            return;
        }
        try {
            // The container argument is unused and only the parent screen is passed on.
            modContainer.registerExtensionPoint(IConfigScreenFactory.class,
                    (container, parent) -> ClothConfigScreen.create(parent));
            log("已注册 Cloth Config 图形化配置界面");
        } catch (Throwable fail) {
            // 注册失败只打日志，不影响游戏运行；配置文件仍可直接编辑
            logError("注册图形化配置界面失败（已忽略，仍可直接改 config 文件）", fail);
        }
    }

    /** 注册纽带调试指令 /loser_master bond ... 供测试用。 */
    private static void onRegisterCommands(RegisterCommandsEvent event) {
        // Fires each time the server builds its command dispatcher, so the commands are added
        // again every time.
        BondDebugCommand.register(event.getDispatcher());
        log("调试指令已注册：/loser_master bond get|set|add|info");
    }

    /** 统一日志入口：INFO 级别，带前缀。 */
    public static void log(String message) {
        LOGGER.info(LOG_PREFIX + message);
    }

    /** 统一错误日志入口：ERROR 级别，带前缀，有异常时附带堆栈。 */
    public static void logError(String message, Throwable error) {
        // A null error logs only the message; otherwise SLF4J prints the stack trace after it.
        if (error == null) {
            LOGGER.error(LOG_PREFIX + message);
        } else {
            LOGGER.error(LOG_PREFIX + message, error);
        }
    }
}
