package de.obmenia.jdaboot.interactions.buttons;

import net.dv8tion.jda.api.events.interaction.component.ButtonInteractionEvent;

/**
 * Programmatic equivalent of ListenerAdapter.onButtonInteraction
 */
public interface ButtonExecutor {

    /**
     * Executed on Button Click
     *
     * @param event - The ButtonInteractionEvent.
     */
    void onButtonClick(ButtonInteractionEvent event);
}
