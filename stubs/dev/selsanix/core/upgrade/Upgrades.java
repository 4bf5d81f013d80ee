// Stand-in for the SelsaNix core library.
package dev.selsanix.core.upgrade;

import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class Upgrades {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("selsanix_core");
    public static final List<DeferredHolder<Item, Item>> ALL = Stream.of(UpgradeKind.values())
            .map(kind -> ITEMS.registerSimpleItem(kind.name().toLowerCase(Locale.ROOT) + "_upgrade", new Item.Properties()))
            .toList();
}
