// Stand-in for the fanciful library.
package mkremins.fanciful;

import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.api.chat.hover.content.Text;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class FancyMessage {

    private ComponentBuilder builder;

    public FancyMessage(String firstPartText) { builder = new ComponentBuilder(firstPartText); }

    public FancyMessage then(String text) {
        builder.append(text, ComponentBuilder.FormatRetention.NONE);
        return this;
    }

    public FancyMessage color(ChatColor color) {
        builder.color(net.md_5.bungee.api.ChatColor.valueOf(color.name()));
        return this;
    }

    public FancyMessage style(ChatColor... styles) {
        // Only BOLD is applied here; fanciful applies every style given.
        for (ChatColor style : styles) if (style == ChatColor.BOLD) builder.bold(true);
        return this;
    }

    public FancyMessage link(String url) {
        builder.event(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        return this;
    }

    public FancyMessage tooltip(String text) {
        builder.event(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(text)));
        return this;
    }

    public void send(Player player) {
        player.sendRawMessage(ComponentSerializer.toString(builder.create()));
    }
}
