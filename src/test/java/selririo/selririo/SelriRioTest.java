/*
 * Tests the plugin through the stub server: each case writes trades.yml in a temporary plugins
 * folder, enables the plugin, and checks the recipes that Bukkit.trade prints for space-separated
 * trades.
 */
package selririo.selririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SelriRioTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the file as the plugin left it after enabling, so tests see the defaults it filled
     * in and any edits it kept.
     */
    private String enable(String trades) throws Exception {
        File file = new File(folder.getRoot(), "SelriRio/trades.yml");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), trades);
        Bukkit.getPluginManager().enablePlugin(folder.getRoot());
        return Files.readString(file.toPath());
    }

    /**
     * Passes only if the 100 runs give more than least distinct results and every result matches
     * pattern, so the randomness is both present and of the right shape.
     */
    private void assertRandom(String trade, String pattern, int least) throws Exception {
        var trades = new HashSet<String>();
        for (int i = 0; i < 100; i++) {
            trades.add(Bukkit.trade(trade));
        }
        assertTrue(trades.size() > least && trades.stream().allMatch(t -> t.matches(pattern)));
    }

    @Test
    public void startWritesDefaultsAndKeepsEdits() throws Exception {
        String trades = "Randomize Emeralds: false\nRandomize Everything: false\nUse Item ID: true\n"
                + "Buy Item: emerald\nSell Item: emerald\nInfinite Uses: false\n";
        assertEquals(trades, enable(""));
        trades = trades.replace("Uses: false", "Uses: true");
        assertEquals(trades, enable(trades));
    }

    @Test
    public void tradesFollowTheMode() throws Exception {
        enable("Buy Item: minecraft:DIAMOND\nSell Item: book\n");
        // Emerald ingredients become the Buy Item and the emerald result becomes the Sell Item;
        // the lookup ignores case and the minecraft: prefix.
        assertEquals("[5 DIAMOND, 3 DIAMOND] -> 1 BOOK, max uses 2, experience true 4", Bukkit.trade("EMERALD 5 EMERALD 3 EMERALD 1 2 4"));
        enable("Randomize Emeralds: true\nUse Item ID: false\n");
        assertRandom("PAPER 2 EMERALD 3 EMERALD 4 5 6", "\\[2 PAPER, 3 \\w+\\] -> 4 \\w+, max uses 5.*", 6);
        enable("Randomize Everything: true\nUse Item ID: false\nInfinite Uses: true\n");
        assertRandom("PAPER 2 AIR 0 EMERALD 1 3 4", "\\[2 \\w+, 0 \\w+\\] -> 1 \\w+, max uses 999999.*", 36);
        enable("Randomize Emeralds: true\n");
        // Use Item ID defaults to true, so the emeralds stay emerald even with Randomize Emeralds
        // on.
        assertEquals("[2 EMERALD, 0 AIR] -> 1 EMERALD, max uses 3, experience true 4", Bukkit.trade("EMERALD 2 AIR 0 EMERALD 1 3 4"));
    }
}
