/*
 * Loads the plugin once into a temporary folder on the stub server, then types lines as a fake
 * player that holds only the given permissions and compares the messages it receives. The folder
 * is shared by all tests, so the edit test resets config.yml for the others.
 */
package me.st3rmy.anticommandscolon;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AntiCommandsColonTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static final Server server = new Server();

    @BeforeClass
    public static void load() throws Exception {
        server.load(folder.getRoot());
    }

    private static List<String> type(String line, String... permissions) throws Exception {
        List<String> messages = new ArrayList<>();
        server.player(Server.player(List.of(permissions)::contains, messages::add), line);
        return messages;
    }

    @Test
    public void reloadReadsTheEditedFileAndResetBringsTheDefaultBack() throws Exception {
        // The file is written to disk directly, so only the reload command makes the plugin see
        // it, and the reply shows & codes turned into §.
        Files.writeString(folder.getRoot().toPath().resolve("AntiCommandsColon/config.yml"), "prefix: '&1P '\nmessages: {reload: '&2edited'}");
        assertEquals(List.of("§1P §2edited"), type("/anticommandscolon reload", "anticommandscolon.reload"));
        // The stub lowercases the label, and the expected reply shows that RESET is matched
        // regardless of case.
        assertEquals(List.of("§c[ACC] §aConfig reset."), type("/AntiCommandsColon RESET", "anticommandscolon.reset"));
    }

    @Test
    public void subcommandsNeedPermissionsAndKnownArguments() throws Exception {
        for (String sub : List.of("reload", "reset", "version", "info")) {
            assertEquals(List.of("§c[ACC] §cNo permission."), type("/anticommandscolon " + sub));
        }
        assertTrue(type("/anticommandscolon Version", "anticommandscolon.version").get(0).contains("Version: §a1.3.1"));
        assertTrue(type("/anticommandscolon info", "anticommandscolon.info").get(0).contains("ByPass Permission"));
        assertEquals(List.of("§c[ACC] §eSee /anticommandscolon info"), type("/anticommandscolon"));
        // A colon that appears only in an argument is not blocked.
        assertEquals(List.of("§c[ACC] §cUnknown argument."), type("/anticommandscolon 10:30"));
    }

    @Test
    public void colonCommandsNeedTheBypass() throws Exception {
        assertEquals(List.of("§cCommands with ':' are not allowed."), type("/minecraft:op me", "anticommandscolon.reload"));
        // With the bypass the line reaches dispatch, where the stub knows no minecraft label.
        assertEquals(List.of("Unknown command."), type("/minecraft:op me", "anticommandscolon.bypass"));
    }
}
