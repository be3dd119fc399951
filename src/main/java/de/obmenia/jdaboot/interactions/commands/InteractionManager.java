/*
 * Keeps button executors keyed by component id and context-command executors keyed by command data
 * built from a name and a type. When JDA reports the bot ready, each command executor first
 * receives its data, then the whole set is sent to Discord. Later button and context interactions
 * are looked up in these maps and handed to the matching executor. Commands must be registered
 * before the ready event, because it is the only place they are deployed.
 */
package de.obmenia.jdaboot.interactions.commands;

import de.obmenia.jdaboot.interactions.buttons.ButtonExecutor;
import net.dv8tion.jda.api.events.interaction.command.GenericContextInteractionEvent;
import net.dv8tion.jda.api.events.interaction.component.ButtonInteractionEvent;
import net.dv8tion.jda.api.events.session.ReadyEvent;
import net.dv8tion.jda.api.hooks.ListenerAdapter;
import net.dv8tion.jda.api.interactions.commands.build.CommandData;
import net.dv8tion.jda.api.interactions.commands.build.Commands;

import java.util.HashMap;
import java.util.Map;

/**
 * Deploys the registered context commands when the bot is ready and runs the executor of each interaction.
 */
public class InteractionManager extends ListenerAdapter {

    private final Map<String, ButtonExecutor> buttons = new HashMap<>();
    private final Map<CommandData, ContextCommandExecutor> commands = new HashMap<>();

    public void registerButton(String id, ButtonExecutor executor) {
        buttons.put(id, executor);
    }

    public void registerMessageCommand(String name, MessageContextCommandExecutor executor) {
        commands.put(Commands.message(name), executor);
    }

    public void registerUserCommand(String name, UserContextCommandExecutor executor) {
        commands.put(Commands.user(name), executor);
    }

    @Override
    public void onReady(ReadyEvent event) {
        // Executors get their data before the list is queued, so anything onEnable sets on that
        // same object is part of what is deployed.
        commands.forEach((data, executor) -> executor.onEnable(data));
        // updateCommands replaces the bot's global command list with exactly these keys; queue
        // sends the request asynchronously.
        event.getJDA().updateCommands().addCommands(commands.keySet()).queue();
    }

    @Override
    public void onButtonInteraction(ButtonInteractionEvent event) {
        // Unknown ids fall back to a no-op executor, so unregistered buttons are ignored without a
        // null check.
        buttons.getOrDefault(event.getComponentId(), ignored -> { }).onButtonClick(event);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onGenericContextInteraction(GenericContextInteractionEvent<?> event) {
        commands.forEach((data, executor) -> {
            // Checking the type as well as the name keeps a message command and a user command
            // with the same name apart; every entry is scanned, so each match runs.
            if (data.getType() == event.getCommandType() && data.getName().equals(event.getName())) {
                executor.onCommand(event);
            }
        });
    }
}
