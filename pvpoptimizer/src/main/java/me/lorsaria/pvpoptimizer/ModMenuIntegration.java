/*
 * Gives Mod Menu a factory that builds the settings screen, passing it the parent screen to return
 * to when closed.
 */
package me.lorsaria.pvpoptimizer;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.lorsaria.pvpoptimizer.gui.PvpOptimizerScreen;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return PvpOptimizerScreen::new;
    }
}
