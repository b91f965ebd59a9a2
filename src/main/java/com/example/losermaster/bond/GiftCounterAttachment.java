/*
 * Creates a second deferred attachment-type register under the mod id, with no types registered in
 * it here.
 */
package com.example.losermaster.bond;

import com.example.losermaster.LoserMaster;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.*;

/** 礼物盒计数附件（暂无）。 */
public class GiftCounterAttachment {

    public static final DeferredRegister<AttachmentType<?>> TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, LoserMaster.MOD_ID);
}
