package dev.selsanix.machines;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Plain items for the machines content pack: stamps, catalysts and borers.
 */
public final class MachineItems {

    /**
     * This class only holds constants and a static register method.
     */
    private MachineItems() {}

    /**
     * Each key is a registry name. A key repeated in this array, in CATALYSTS or in BORERS would
     * be registered twice.
     */
    public static final String[] STAMPS = {
            "press_plate", "press_gear", "press_rod", "press_packing", "press_unpacking",
            "press_printed_processor"
    };

    public static final String[] CATALYSTS = {
            "soft_water_filter", "hard_water_filter",
            "peaceful_dna", "hostile_overworld_dna", "hostile_the_nether_dna", "hostile_the_end_dna",
            "basic_ores_probe", "rare_ores_probe", "precious_ores_probe", "cosmic_ores_probe"
    };

    /** key -> durability (uses) of each borer. */
    public static final Map<String, Integer> BORERS = Map.of(
            "basic_borer", 150,
            "advanced_borer", 300,
            "elite_borer", 600,
            "ultimate_borer", 1000
    );

    public static void register(DeferredRegister.Items items) {
        for (String key : STAMPS) items.registerSimpleItem(key, new Item.Properties().stacksTo(1));
        for (String key : CATALYSTS) items.registerSimpleItem(key, new Item.Properties().stacksTo(1));
        // Map.of has no fixed iteration order, so borers are sorted by durability: basic, advanced,
        // elite, ultimate. Setting a durability also limits the stack size to 1.
        BORERS.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(borer ->
                items.registerSimpleItem(borer.getKey(), new Item.Properties().durability(borer.getValue())));
    }
}
