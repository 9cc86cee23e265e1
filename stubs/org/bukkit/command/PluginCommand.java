// Stand-in for the Bukkit API (not part of the plug-in): a command that plugin.yml declares, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, there is no permission check or usage message on false.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
