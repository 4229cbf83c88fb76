/*
 * Stand-in for the appointments API (each provider's appointment settings, the calendar linked to
 * it, that calendar's events and its free times) and for the calendar-link web page the app opens
 * in a WebView. Settings start unlinked with weekday hours; linking through the page registers the
 * provider and gives it an owner calendar kept in the time zone the page was opened with.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Appointments {
    static final String API = "/appointments/providers/";
    /** The form the app parses event and slot times in: an offset without a colon. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.US);
    /** Date filters, sent as MM/dd/yyyy or unpadded M/d/yyyy. */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US);
    static final String CONNECTED = "whitecoatpro://calendarconnected";
    static final String NOT_CONNECTED = "whitecoatpro://calendarnotconnected";

    /** One provider's settings and its linked calendar. */
    static final class Provider {
        final String number;
        final int id;
        int duration = 30;
        JsonArray availableHours = new JsonArray();
        String calendarId;
        ZoneId zone = ZoneId.systemDefault();
        boolean accessExpired;

        Provider(String number, int id) {
            this.number = number;
            this.id = id;
            for (int day = 0; day < 7; day++) {
                JsonObject hours = new JsonObject();
                hours.addProperty("dayOfWeek", String.valueOf(day));
                JsonArray items = new JsonArray();
                if (day >= 1 && day <= 5) {
                    items.add(slot(9 * 60, 17 * 60));
                }
                hours.add("items", items);
                availableHours.add(hours);
            }
        }
    }

    /** One calendar event with its attendees. */
    static final class Event {
        final String id;
        final String calendarId;
        String summary;
        ZonedDateTime start;
        ZonedDateTime end;
        JsonArray attendees;

        Event(String id, String calendarId) {
            this.id = id;
            this.calendarId = calendarId;
        }
    }

    private final StandInServer server;
    private final Map<String, Provider> providers = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();

    Appointments(StandInServer server) {
        this.server = server;
    }

    synchronized void reset() {
        providers.clear();
        events.clear();
    }

    static JsonObject slot(int start, int end) {
        JsonObject slot = new JsonObject();
        slot.addProperty("start", start);
        slot.addProperty("end", end);
        return slot;
    }

    /** Links a calendar to the provider, as the calendar-link page does. */
    public synchronized void linkCalendar(String providerNumber) {
        link(provider(providerNumber), ZoneId.systemDefault());
    }

    /** Lets the calendar access of a linked provider lapse, as when the user revokes it. */
    public synchronized void expireCalendarAccess(String providerNumber) {
        provider(providerNumber).accessExpired = true;
    }

    /** Puts an event with one attendee in the provider's linked calendar; returns its id. */
    public synchronized String addEvent(String providerNumber, ZonedDateTime start, String firstName,
            String lastName, String mobile, String summary) {
        Provider provider = provider(providerNumber);
        Event event = new Event("evt" + server.backend.newId(), provider.calendarId);
        event.start = start;
        event.end = start.plusMinutes(provider.duration);
        event.summary = summary;
        event.attendees = new JsonArray();
        JsonObject attendee = new JsonObject();
        attendee.addProperty("firstName", firstName);
        attendee.addProperty("lastName", lastName);
        attendee.addProperty("mobileNumber", mobile);
        attendee.addProperty("emailAddress", firstName.toLowerCase() + "@example.com");
        event.attendees.add(attendee);
        events.add(event);
        return event.id;
    }

    /** The provider's current settings as the API answers them. */
    public synchronized JsonObject settings(String providerNumber) {
        return settings(provider(providerNumber));
    }

    private Provider provider(String number) {
        return providers.computeIfAbsent(number, n -> new Provider(n, server.backend.newId()));
    }

    private void link(Provider provider, ZoneId zone) {
        if (provider.calendarId == null) {
            provider.calendarId = "cal" + server.backend.newId();
        }
        provider.zone = zone;
        provider.accessExpired = false;
    }

    /** True when one of the account's practices lists this provider. */
    private static boolean known(Backend.Account account, String number) {
        for (JsonElement practice : account.proAccounts) {
            for (JsonElement entity : practice.getAsJsonObject().getAsJsonArray("billingEntities")) {
                if (number.equals(entity.getAsJsonObject().get("providerNumber").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    interface ProviderHandler {
        StandInServer.Reply handle(Provider provider) throws Exception;
    }

    /** Answers for a provider of the caller's practices: 401 without a user, 404 for another's. */
    private StandInServer.Reply withProvider(StandInServer.Call call, ProviderHandler handler) throws Exception {
        Backend.Account account = server.backend.caller(call);
        if (account == null) {
            return StandInServer.Reply.status(401, "Unauthorized");
        }
        String number = call.param("pn");
        if (!known(account, number)) {
            return StandInServer.Reply.status(404, "No provider " + number);
        }
        return handler.handle(provider(number));
    }

    /** Answers for the provider's linked calendar named in the path, else 404. */
    private StandInServer.Reply withCalendar(StandInServer.Call call, ProviderHandler handler) throws Exception {
        return withProvider(call, provider -> call.param("cal").equals(provider.calendarId)
                ? handler.handle(provider)
                : StandInServer.Reply.status(404, "No calendar " + call.param("cal")));
    }

    private JsonObject settings(Provider provider) {
        JsonObject settings = new JsonObject();
        settings.addProperty("id", provider.id);
        settings.addProperty("providerNumber", provider.number);
        settings.addProperty("appointmentDuration", provider.duration);
        settings.add("availableHours", provider.availableHours.deepCopy());
        settings.addProperty("isRegisteredForAppointments", provider.calendarId != null);
        return settings;
    }

    private JsonObject json(Event event, ZoneId zone) {
        JsonObject json = new JsonObject();
        json.addProperty("id", event.id);
        json.addProperty("calendarId", event.calendarId);
        json.addProperty("summary", event.summary);
        json.addProperty("status", "confirmed");
        JsonObject times = new JsonObject();
        times.addProperty("startDate", STAMP.format(event.start.withZoneSameInstant(zone)));
        times.addProperty("endDate", STAMP.format(event.end.withZoneSameInstant(zone)));
        json.add("eventTimes", times);
        json.add("attendees", event.attendees);
        return json;
    }

    private Event event(Provider provider, String id) {
        for (Event event : events) {
            if (event.calendarId.equals(provider.calendarId) && event.id.equals(id)) {
                return event;
            }
        }
        return null;
    }

    private List<Event> calendar(Provider provider) {
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            if (event.calendarId.equals(provider.calendarId)) {
                found.add(event);
            }
        }
        found.sort(Comparator.comparing(e -> e.start));
        return found;
    }

    private boolean busy(Provider provider, ZonedDateTime start, ZonedDateTime end) {
        for (Event event : calendar(provider)) {
            if (event.start.isBefore(end) && start.isBefore(event.end)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonElement value, String text) {
        return value != null && !value.isJsonNull() && value.getAsString().toLowerCase().contains(text);
    }

    /** The search the list sends: part of the summary or of a patient's name or mobile. */
    private static boolean matches(Event event, String text) {
        if (event.summary != null && event.summary.toLowerCase().contains(text)) {
            return true;
        }
        for (JsonElement attendee : event.attendees) {
            JsonObject a = attendee.getAsJsonObject();
            if (contains(a.get("firstName"), text) || contains(a.get("lastName"), text)
                    || contains(a.get("mobileNumber"), text)) {
                return true;
            }
        }
        return false;
    }

    private StandInServer.Reply listEvents(StandInServer.Call call, Provider provider) {
        String startDate = call.query.get("startDate");
        String endDate = call.query.get("endDate");
        String search = call.query.get("SearchText");
        ZonedDateTime from = startDate == null ? null : LocalDate.parse(startDate, DAY).atStartOfDay(provider.zone);
        ZonedDateTime to = endDate == null ? null : LocalDate.parse(endDate, DAY).plusDays(1).atStartOfDay(provider.zone);
        List<JsonObject> found = new ArrayList<>();
        for (Event event : calendar(provider)) {
            if ((from == null || !event.start.isBefore(from)) && (to == null || event.start.isBefore(to))
                    && (search == null || matches(event, search.trim().toLowerCase()))) {
                found.add(json(event, provider.zone));
            }
        }
        int size = Integer.parseInt(call.query.getOrDefault("PageSize", "10"));
        int page = Integer.parseInt(call.query.getOrDefault("Page", "1"));
        JsonArray reply = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            reply.add(found.get(i));
        }
        return StandInServer.Reply.json(reply);
    }

    /** The provider's weekly hours cut into slots of its appointment length, less events and the past. */
    private StandInServer.Reply freeTimes(StandInServer.Call call, Provider provider) {
        LocalDate today = LocalDate.now(provider.zone);
        String startDate = call.query.get("startDate");
        String endDate = call.query.get("endDate");
        LocalDate first = startDate == null ? today : LocalDate.parse(startDate, DAY);
        LocalDate last = endDate == null ? today.plusDays(13) : LocalDate.parse(endDate, DAY);
        ZonedDateTime now = ZonedDateTime.now(provider.zone);
        JsonArray free = new JsonArray();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            String dayOfWeek = String.valueOf(day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue());
            for (JsonElement hours : provider.availableHours) {
                if (!dayOfWeek.equals(hours.getAsJsonObject().get("dayOfWeek").getAsString())) {
                    continue;
                }
                for (JsonElement window : hours.getAsJsonObject().getAsJsonArray("items")) {
                    int end = window.getAsJsonObject().get("end").getAsInt();
                    for (int start = window.getAsJsonObject().get("start").getAsInt();
                            start + provider.duration <= end; start += provider.duration) {
                        ZonedDateTime slotStart = day.atStartOfDay(provider.zone).plusMinutes(start);
                        ZonedDateTime slotEnd = slotStart.plusMinutes(provider.duration);
                        if (slotStart.isAfter(now) && !busy(provider, slotStart, slotEnd)) {
                            JsonObject slot = new JsonObject();
                            slot.addProperty("start", STAMP.format(slotStart));
                            slot.addProperty("end", STAMP.format(slotEnd));
                            free.add(slot);
                        }
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("timeMin", STAMP.format(first.atStartOfDay(provider.zone)));
        reply.addProperty("timeMax", STAMP.format(last.plusDays(1).atStartOfDay(provider.zone)));
        reply.add("availableTimes", free);
        return StandInServer.Reply.json(reply);
    }

    private StandInServer.Reply createEvent(StandInServer.Call call, Provider provider) {
        JsonObject body = call.json();
        JsonObject times = body.getAsJsonObject("eventTimes");
        ZonedDateTime start = ZonedDateTime.parse(times.get("startDate").getAsString(), STAMP);
        ZonedDateTime end = ZonedDateTime.parse(times.get("endDate").getAsString(), STAMP);
        JsonArray attendees = body.getAsJsonArray("attendees");
        if (attendees == null || attendees.size() == 0) {
            return StandInServer.Reply.status(400, "An appointment needs a patient");
        }
        if (busy(provider, start, end)) {
            return StandInServer.Reply.status(409, "That time is already booked");
        }
        Event event = new Event("evt" + server.backend.newId(), provider.calendarId);
        event.start = start;
        event.end = end;
        event.summary = body.has("summary") && !body.get("summary").isJsonNull() ? body.get("summary").getAsString() : "";
        event.attendees = attendees;
        events.add(event);
        return StandInServer.Reply.ok();
    }

    private static StandInServer.Reply redirect(String location) {
        return StandInServer.Reply.status(302, "Redirect").header("Location", location);
    }

    void register(StandInServer s) {
        s.route("GET", API + "{pn}", call -> withProvider(call, p -> StandInServer.Reply.json(settings(p))));
        s.route("PUT", API + "{pn}", call -> withProvider(call, p -> {
            JsonObject body = call.json();
            p.duration = body.get("appointmentDuration").getAsInt();
            p.availableHours = body.getAsJsonArray("availableHours");
            return StandInServer.Reply.ok();
        }));
        s.route("DELETE", API + "{pn}", call -> withProvider(call, p -> {
            p.calendarId = null;
            return StandInServer.Reply.ok();
        }));
        s.route("GET", API + "{pn}/calendar", call -> withProvider(call, p -> {
            JsonArray calendars = new JsonArray();
            if (p.calendarId != null && p.accessExpired) {
                return StandInServer.Reply.status(307, "Calendar access has expired");
            }
            if (p.calendarId != null) {
                JsonObject calendar = new JsonObject();
                calendar.addProperty("id", p.calendarId);
                calendar.addProperty("accessRole", "owner");
                calendars.add(calendar);
            }
            return StandInServer.Reply.json(calendars);
        }));
        s.route("GET", API + "{pn}/calendars/{cal}/events", call -> withCalendar(call, p -> listEvents(call, p)));
        s.route("POST", API + "{pn}/calendars/{cal}/events", call -> withCalendar(call, p -> createEvent(call, p)));
        s.route("GET", API + "{pn}/calendars/{cal}/events/{id}", call -> withCalendar(call, p -> {
            Event event = event(p, call.param("id"));
            return event == null ? StandInServer.Reply.status(404, "No event") : StandInServer.Reply.json(json(event, p.zone));
        }));
        s.route("DELETE", API + "{pn}/calendars/{cal}/events/{id}", call -> withCalendar(call, p -> {
            Event event = event(p, call.param("id"));
            return events.remove(event) ? StandInServer.Reply.ok() : StandInServer.Reply.status(404, "No event");
        }));
        s.route("GET", API + "{pn}/getFreeBusy/{cal}", call -> withCalendar(call, p -> freeTimes(call, p)));

        // The calendar-link page: a link to connect, which redirects to the app's own scheme.
        s.route("GET", "/Liveappointments/IndexAsync", call -> {
            String number = call.query.getOrDefault("providerNumber", "");
            String connect = "/Liveappointments/Connect?providerNumber=" + URLEncoder.encode(number, "UTF-8")
                    + "&TimeZone=" + URLEncoder.encode(call.query.getOrDefault("TimeZone", ""), "UTF-8");
            StandInServer.Reply page = StandInServer.Reply.text("<html><body><h1>Link your calendar</h1>"
                    + "<p>Provider " + number + " (" + call.query.getOrDefault("modalityname", "") + ")</p>"
                    + "<a id=\"connect\" href=\"" + connect + "\">Connect</a> "
                    + "<a id=\"cancel\" href=\"" + NOT_CONNECTED + "\">Cancel</a></body></html>");
            page.contentType = "text/html; charset=utf-8";
            return page;
        });
        s.route("GET", "/Liveappointments/Connect", call -> {
            String number = call.query.getOrDefault("providerNumber", "");
            // Only providers the API has answered for (their practice's app asked first) can link.
            if (!providers.containsKey(number)) {
                return redirect(NOT_CONNECTED);
            }
            String zone = call.query.getOrDefault("TimeZone", "");
            link(provider(number), ZoneId.getAvailableZoneIds().contains(zone) ? ZoneId.of(zone) : ZoneId.systemDefault());
            return redirect(CONNECTED);
        });
    }
}
