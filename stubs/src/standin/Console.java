// Stand-in for the Minecraft server: runs the plug-in and the README's commands.
package standin;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads command lines, each naming an action and usually a player, turns them into Bukkit events
 * sent through the plugin manager, and prints each line with its outcome. The constructor
 * registers itself as the Bukkit server, adds the operators and enables the main class named in
 * plugin.yml. Any runtime error in a command prints one generic failure message.
 */
public class Console extends Server {

    public Console(String... operators) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        for (String name : operators) players.put(name, new Player(name, true));
        PluginDescriptionFile plugin = new PluginDescriptionFile(Console.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getMain()).newInstance()).onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Console console = new Console(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) console.run(in.nextLine());
    }

    public void run(String line) {
        String[] a = line.trim().split(" +");
        Player player = players.get(a[a.length > 1 ? 1 : 0]);
        List<ItemStack> items = new ArrayList<>();
        String done = "ok";
        try {
            switch (a[0]) {
                case "join":
                    players.put(a[1], new Player(a[1], false));
                    break;
                case "give":
                    player.getInventory().addItem(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3])));
                    break;
                case "die":
                    player.teleport(block(a).getLocation());
                    items.addAll(Arrays.asList(player.getInventory().getContents()));
                    items.removeIf(Objects::isNull);
                    player.getInventory().clear();
                    call(new PlayerDeathEvent(player, items));
                    items.forEach(item -> world.dropItemNaturally(player.getLocation(), item));
                    done = "dropped " + items;
                    break;
                case "click":
                    player.target = block(a);
                    done = call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.target)) ? "cancelled" : "not cancelled";
                    break;
                case "take":
                    Inventory top = player.getOpenInventory().getTopInventory();
                    player.getInventory().addItem(top.getContents());
                    top.clear();
                    break;
                case "close":
                    player.closeInventory();
                    break;
                case "break":
                    // An uncancelled break only sets the block to air here, while a real server
                    // would also drop the block's items.
                    if (call(new BlockBreakEvent(block(a), player))) done = "cancelled";
                    else block(a).setType(Material.AIR);
                    break;
                case "unload":
                    done = call(new ChunkUnloadEvent(world.getChunkAt(Integer.parseInt(a[1]), Integer.parseInt(a[2])))) ? "kept loaded" : "unloaded";
                    break;
                case "tick":
                    for (int i = 0; i < Integer.parseInt(a[1]); i++) getScheduler().tick();
                    break;
                case "list":
                    world.blocks.values().stream().filter(block -> block.getType() != Material.AIR).forEach(System.out::println);
                    world.entities.forEach(System.out::println);
                    for (Player p : players.values())
                        if (p.getOpenInventory() != null) System.out.println(p.getName() + " sees " + p.getOpenInventory().getTopInventory());
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            System.out.println(line + ": " + done);
        } catch (RuntimeException e) {
            System.out.println(line + ": unknown command, player or value");
        }
    }

    private Block block(String[] a) {
        return world.getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
    }

    private boolean call(Event event) {
        getPluginManager().callEvent(event);
        return event.isCancelled();
    }
}
