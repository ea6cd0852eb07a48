// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): the client singleton with its particle engine and block renderer.
package net.minecraft.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static Minecraft instance;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    /**
     * Creates the client on the first call and keeps it. In Minecraft this getter never creates
     * one: the instance is set when the game starts up.
     */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    public void setLevel(ClientLevel level) {
        f_91061_.setLevel(level);
    }

    // Reads assets/<namespace>/<path> from the classpath (the stand-in's resource manager).
    public static JsonObject readJson(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Missing resource " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
