// Example start on the stand-in Bukkit server (not part of the plug-in): the server starts in run/, loads
// XSpawners, Steve (holding xspawners.admin) and Alex (holding nothing) join, and Steve types
// `xspawners <args>`. Then it prints what Steve and Alex were sent and what they hold.
import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("run"));
        server.loadPlugin();
        Player steve = server.addPlayer("Steve", "xspawners.admin");
        Player alex = server.addPlayer("Alex");
        System.out.println("Steve: /xspawners " + String.join(" ", args));
        server.dispatchCommand(steve, "xspawners " + String.join(" ", args));
        for (Player player : new Player[] {steve, alex}) {
            for (String message : player.messages) {
                System.out.println(player.getName() + " got: " + message);
            }
            for (ItemStack item : player.getInventory().getContents()) {
                System.out.println(player.getName() + " holds: " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\"");
            }
        }
    }
}
