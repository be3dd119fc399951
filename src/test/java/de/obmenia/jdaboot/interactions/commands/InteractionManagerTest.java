/*
 * Drives the manager through onEvent, the way JDA delivers events, using mocked events and
 * executors.
 */
package de.obmenia.jdaboot.interactions.commands;

import net.dv8tion.jda.api.events.interaction.command.UserContextInteractionEvent;
import net.dv8tion.jda.api.events.interaction.component.ButtonInteractionEvent;
import net.dv8tion.jda.api.events.session.ReadyEvent;
import net.dv8tion.jda.api.interactions.commands.Command;
import net.dv8tion.jda.api.interactions.commands.build.CommandData;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.util.*;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

public class InteractionManagerTest {

    private final InteractionManager manager = new InteractionManager();

    @Test
    public void interactionsReachTheirExecutor() {
        List<Object> calls = new ArrayList<>();
        // The same list's add method serves as all three executors, so calls records, in order,
        // every event that reaches any of them.
        manager.registerButton("accept", calls::add);
        manager.registerMessageCommand("Ban", calls::add);
        manager.registerUserCommand("Ban", calls::add);
        ButtonInteractionEvent accept = mock(ButtonInteractionEvent.class);
        when(accept.getComponentId()).thenReturn("accept");
        UserContextInteractionEvent ban = mock(UserContextInteractionEvent.class);
        when(ban.getName()).thenReturn("Ban");
        when(ban.getCommandType()).thenReturn(Command.Type.USER);
        manager.onEvent(accept);
        // An unstubbed mock returns null as its component id, which matches no button, so this
        // click must record nothing.
        manager.onEvent(mock(ButtonInteractionEvent.class));
        // Named Ban with the USER type, this event must reach only the user command and not the
        // message command of the same name.
        manager.onEvent(ban);
        assertEquals(List.of(accept, ban), calls);
    }

    @Test
    public void readyEnablesAndDeploysCommands() {
        UserContextCommandExecutor executor = mock(UserContextCommandExecutor.class);
        manager.registerUserCommand("Info", executor);
        // Deep stubs make getJDA().updateCommands().addCommands(...) return mocks instead of null,
        // so the call chain in onReady can run.
        ReadyEvent ready = mock(ReadyEvent.class, RETURNS_DEEP_STUBS);
        manager.onEvent(ready);
        var data = ArgumentCaptor.forClass(CommandData.class);
        verify(executor).onEnable(data.capture());
        // The data passed to onEnable must be the same data that gets deployed, and the update
        // must be queued; the key set equals Set.of by its contents.
        verify(ready.getJDA().updateCommands().addCommands(Set.of(data.getValue()))).queue();
    }
}
