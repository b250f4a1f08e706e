package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's client launcher. It hands the mixin configs of every
 * fabric.mod.json on the class path to Sponge Mixin, calls their "main" entrypoints, then runs
 * the game's net.minecraft.client.main.Main.
 */
public class KnotClient {

    static ClassLoader gameLoader;

    public static void main(String[] args) throws Exception {
        ClassLoader parent = KnotClient.class.getClassLoader();
        MixinBootstrap.init();
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                // Each mixins entry is read as a string in this stub, unlike Fabric Loader, which
                // also accepts object entries with a config key.
                if (mod.has("mixins")) {
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(config.getAsString());
                    }
                }
                JsonObject modEntrypoints = mod.getAsJsonObject("entrypoints");
                // Only main entrypoints are collected; Fabric Loader on a client also runs client
                // entrypoints.
                if (modEntrypoints != null && modEntrypoints.has("main")) {
                    for (JsonElement entrypoint : modEntrypoints.getAsJsonArray("main")) {
                        entrypoints.add(entrypoint.getAsString());
                    }
                }
            }
        }
        gameLoader = new GameClassLoader(parent, ((MixinServiceKnot) MixinService.getService()).start());
        Thread.currentThread().setContextClassLoader(gameLoader);
        // Entrypoints run here, before the game's Main, unlike Fabric Loader, which runs them from
        // inside the game's client startup.
        for (String entrypoint : entrypoints) {
            Class<?> type = Class.forName(entrypoint, true, gameLoader);
            ((ModInitializer) type.getConstructor().newInstance()).onInitialize();
        }
        Class.forName("net.minecraft.client.main.Main", true, gameLoader)
                .getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /**
     * Defines game, mod and Fabric API classes (Fabric API names game types) itself, each passed
     * through the mixin transformer; Mixin and library classes come from the parent.
     */
    static class GameClassLoader extends ClassLoader {

        private final IMixinTransformer transformer;

        GameClassLoader(ClassLoader parent, IMixinTransformer transformer) {
            super(parent);
            this.transformer = transformer;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith("net.minecraft.") && !name.startsWith("com.zalbenor.") && !name.startsWith("net.fabricmc.fabric.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes;
                    try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        if (in == null) {
                            throw new ClassNotFoundException(name);
                        }
                        bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                if (resolve) {
                    resolveClass(loaded);
                }
                return loaded;
            }
        }
    }
}
