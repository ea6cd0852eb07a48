// Stand-in for Forge 40 (plain host for the oredragons mod): finds the mods on the classpath and starts them in Forge 1.18.2's order.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class StandInLoader {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static final Set<URI> OPENED = new HashSet<>();
    private static boolean started;
    private static Path gameDir;

    private record ModFile(Path root, List<String> modIds) {
    }

    private static class Subscriber {
        String className;
        String modid = "";
        boolean modBus;
        List<String> dists;
    }

    // The first call starts the game; each later call reads the configs from disk again, as a next start would.
    public static synchronized void load(Dist dist, Path dir) {
        gameDir = dir;
        if (started) {
            loadConfigs();
            return;
        }
        started = true;
        FMLEnvironment.dist = dist;
        List<ModFile> files = findModFiles();
        // Mods keep the order in which the class loader lists their mods.toml files, whereas Forge
        // sorts them by their declared dependencies.
        files.forEach(file -> file.modIds().forEach(id -> MODS.add(new ModContainer(id))));
        ModList.of(MODS);
        for (ModFile file : files) construct(file, dist);
        for (ForgeRegistry<?> registry : ForgeRegistry.registries()) postToMods(new RegistryEvent.Register<>(registry));
        postToMods(new EntityAttributeCreationEvent());
        loadConfigs();
        // Forge dispatches common and client setup to mods in parallel on worker threads; here
        // each mod gets the event in turn on the calling thread.
        postToMods(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            postToMods(new FMLClientSetupEvent());
            postToMods(new EntityRenderersEvent.RegisterRenderers());
            postToMods(new ParticleFactoryRegisterEvent());
        }
        LOGGER.info("Loaded mods {} as {}", MODS.stream().map(ModContainer::getModId).toList(), dist);
    }

    private static void postToMods(Event event) {
        MODS.forEach(mod -> mod.getEventBus().post(event));
    }

    // Constructs each @Mod class of the file, then registers its @Mod.EventBusSubscriber classes, as Forge does.
    private static void construct(ModFile file, Dist dist) {
        Map<String, String> modClasses = new HashMap<>();
        List<Subscriber> subscribers = new ArrayList<>();
        scan(file.root(), modClasses, subscribers);
        for (String modId : file.modIds()) {
            ModContainer container = ModList.get().getModContainerById(modId).orElseThrow();
            ModLoadingContext.get().setActiveContainer(container);
            try {
                if (modClasses.containsKey(modId)) load(modClasses.get(modId)).getDeclaredConstructor().newInstance();
                for (Subscriber sub : subscribers) {
                    // A subscriber with no modid is bound to the file's first mod here, whereas
                    // Forge defaults to the id from the class's own @Mod annotation, or else to
                    // the mod being constructed.
                    String owner = sub.modid.isEmpty() ? file.modIds().get(0) : sub.modid;
                    if (!owner.equals(modId) || sub.dists != null && !sub.dists.contains(dist.name())) continue;
                    (sub.modBus ? container.getEventBus() : MinecraftForge.EVENT_BUS).register(load(sub.className));
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to construct mod " + modId, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to construct mod " + modId, e);
            } finally {
                ModLoadingContext.get().setActiveContainer(null);
            }
        }
    }

    private static Class<?> load(String className) throws ClassNotFoundException {
        return Class.forName(className, true, StandInLoader.class.getClassLoader());
    }

    // Reads the annotations from the class files without loading any class.
    private static void scan(Path root, Map<String, String> modClasses, List<Subscriber> subscribers) {
        try (Stream<Path> paths = Files.walk(root)) {
            for (Path path : paths.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("META-INF")).toList()) {
                new ClassReader(Files.readAllBytes(path)).accept(new ClassVisitor(Opcodes.ASM9) {
                    private String className;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        className = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals(MOD)) return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                modClasses.put((String) value, className);
                            }
                        };
                        if (!descriptor.equals(SUBSCRIBER)) return null;
                        Subscriber sub = new Subscriber();
                        sub.className = className;
                        subscribers.add(sub);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                sub.modid = (String) value;
                            }

                            @Override
                            public void visitEnum(String name, String descriptor, String value) {
                                sub.modBus = value.equals("MOD");
                            }

                            @Override
                            public AnnotationVisitor visitArray(String name) {
                                sub.dists = new ArrayList<>();
                                return new AnnotationVisitor(Opcodes.ASM9) {
                                    @Override
                                    public void visitEnum(String name, String descriptor, String value) {
                                        sub.dists.add(value);
                                    }
                                };
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A mod's mixin config is <modid>.mixins.json beside its META-INF folder.
    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (ModFile file : findModFiles()) {
            for (String modId : file.modIds()) {
                if (Files.exists(file.root().resolve(modId + ".mixins.json"))) configs.add(modId + ".mixins.json");
            }
        }
        return configs;
    }

    private static List<ModFile> findModFiles() {
        List<ModFile> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar") && !OPENED.contains(uri)) {
                    FileSystems.newFileSystem(uri, Map.of());
                    OPENED.add(uri);
                }
                Path toml = Path.of(uri);
                List<String> ids = new ArrayList<>();
                try (Reader reader = Files.newBufferedReader(toml)) {
                    for (Config mod : new TomlParser().parse(reader).<List<Config>>get("mods")) ids.add(mod.get("modId"));
                }
                files.add(new ModFile(toml.getParent().getParent(), ids));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the mods on the classpath", e);
        }
        return files;
    }

    // Loads <game dir>/config/<modid>-<type>.toml of each COMMON config (and CLIENT one on a client), writing what it lacks.
    private static void loadConfigs() {
        Path dir = gameDir.resolve("config");
        for (ModContainer mod : MODS) {
            for (ModConfig config : mod.getConfigs()) {
                // SERVER configs are never loaded here, whereas Forge loads them into each world's
                // serverconfig folder when a server starts.
                if (config.getType() == ModConfig.Type.SERVER || config.getType() == ModConfig.Type.CLIENT && FMLEnvironment.dist != Dist.CLIENT) continue;
                dir.toFile().mkdirs();
                CommentedFileConfig data = CommentedFileConfig.builder(dir.resolve(config.getFileName())).sync().preserveInsertionOrder().build();
                data.load();
                // Unlike Forge, no ModConfigEvent.Loading is posted to the mod bus and no file
                // watcher is set up, so edits made during play take effect only on a later load
                // call.
                config.getSpec().setConfig(data);
            }
        }
    }
}
