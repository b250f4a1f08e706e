package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1664;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Minecraft client's main class; Minecraft is not rebuilt. It creates the client,
 * a client world and the local player at 20 health, then applies one command per line of standard
 * input, as the network handler applies the server's packets, and prints the player's health and
 * shown skin parts after each.
 */
public class Main {

    private static final String USAGE = "usage: hurt N | heal N | hit | tick N";

    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, new GameProfile(UUID.randomUUID(), "Player"));
        class_746 player = client.field_1724;
        class_1309 zombie = new class_1309(client.field_1687);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            if (!String.join(" ", words).matches("(hurt|heal|tick) \\d{1,6}|hit")) {
                System.out.println(USAGE);
                continue;
            }
            int amount = words.length > 1 ? Integer.parseInt(words[1]) : 0;
            switch (words[0]) {
                case "hurt" -> {
                    player.method_48922(new class_1282(zombie));
                    player.method_3138(player.method_6032() - amount);
                }
                case "heal" -> player.method_3138(Math.min(20, player.method_6032() + amount));
                case "hit" -> zombie.method_48922(new class_1282(player));
                default -> {
                    for (int i = 0; i < amount; i++) {
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                }
            }
            List<String> shown = new ArrayList<>();
            for (class_1664 part : class_1664.values()) {
                if (client.field_1690.method_32594(part)) {
                    shown.add(part.method_7429());
                }
            }
            System.out.println("health " + player.method_6032() + " shown: " + String.join(" ", shown));
        }
    }
}
