/*
 * Jade plugin entry point, registered with id "loser_master". registerClient only installs
 * JadeFavorabilityHook and logs the outcome. If registration throws, the error is logged and the
 * hiding feature stays off for this session.
 */
package com.example.losermaster.client;

import com.example.losermaster.LoserMaster;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * 羁绊：Jade **插件入口**。只负责把 {@link JadeFavorabilityHook} 注册到 Jade 的客户端注册上。
 */
@WailaPlugin("loser_master")
public class JadeFavorabilityPlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        try {
            JadeFavorabilityHook.register(registration);
            LoserMaster.log("羁绊：已向 Jade 注册插件（好感度满后隐藏本体两行）");
        } catch (Throwable throwable) {
            LoserMaster.logError("羁绊：注册 Jade 插件失败，该功能本次不生效（不影响游戏）", throwable);
        }
    }
}
