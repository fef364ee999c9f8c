// Stand-in for the app's backend and chat server, used for tests and local runs.
// socket.io chat on namespace /socket.io/chat: chatstart, chat and view_msg from the app;
// msg_list_view, chat_stc, msg_view_ok, err and pay_call to it (and a server-side disconnect). Rooms and messages live in State.
package stubs.server;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class Chat {

    private final State state;
    private final SocketIoNamespace ns;
    /** Each connected socket's {my u_id, partner u_id}, set by chatstart. */
    private final Map<SocketIoSocket, String[]> logins = new ConcurrentHashMap<>();

    Chat(State state, SocketIoServer io) {
        this.state = state;
        this.ns = io.namespace("/socket.io/chat");
        ns.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("chatstart", a -> {
                synchronized (state) {
                    chatstart(socket, obj(a));
                }
            });
            socket.on("chat", a -> {
                synchronized (state) {
                    chat(socket, obj(a));
                }
            });
            socket.on("view_msg", a -> {
                synchronized (state) {
                    viewMsg(socket, obj(a));
                }
            });
            socket.on("disconnect", a -> logins.remove(socket));
        });
    }

    private static JSONObject obj(Object[] args) {
        if (args.length == 0 || args[0] == null) {
            return new JSONObject();
        }
        if (args[0] instanceof JSONObject) {
            return (JSONObject) args[0];
        }
        try {
            return new JSONObject(args[0].toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static String roomKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    JSONObject json(Object o) {
        return new JSONObject(state.gson.toJson(o));
    }

    private void chatstart(SocketIoSocket socket, JSONObject o) {
        String me = o.optString("send_id", "");
        String partner = o.optString("recive_id", "");
        if (state.activeMember(me) == null || state.member(partner) == null || me.equals(partner)) {
            socket.send("err", "회원 정보를 찾을 수 없습니다.");
            return;
        }
        socket.leaveAllRooms();
        socket.joinRoom(roomKey(me, partner));
        logins.put(socket, new String[] {me, partner});
        State.Room room = state.room(me, partner);
        List<Object> list = new ArrayList<>();
        boolean marked = false;
        if (room != null) {
            for (State.Msg m : state.messages) {
                if (m.ridx != room.idx) {
                    continue;
                }
                if (m.reciveId.equals(me) && !m.viewYn.equals("Y")) {
                    m.viewYn = "Y";
                    m.viewId = me;
                    marked = true;
                }
                list.add(state.msgJson(m));
            }
        }
        socket.send("msg_list_view", new JSONArray(state.gson.toJson(list)));
        if (marked) {
            Map<String, Object> ok = new LinkedHashMap<>();
            ok.put("mode", "multi");
            ok.put("midx", "");
            ok.put("ridx", String.valueOf(room.idx));
            ok.put("idx", "");
            ok.put("view_id", me);
            sendTo(partner, me, "msg_view_ok", json(ok));
        }
    }

    private void chat(SocketIoSocket socket, JSONObject o) {
        String[] login = logins.get(socket);
        if (login == null) {
            socket.send("err", "대화방 정보가 없습니다. 다시 입장해 주세요.");
            return;
        }
        String me = login[0];
        String partner = login[1];
        State.Member sender = state.activeMember(me);
        if (sender == null || state.activeMember(partner) == null) {
            socket.send("err", "대화할 수 없는 회원입니다.");
            return;
        }
        if (state.blocked(me, partner)) {
            socket.send("err", "차단된 회원과는 대화할 수 없습니다.");
            return;
        }
        State.Msg m = new State.Msg();
        m.type = o.optString("send_type", "text");
        if (m.type.equals("photo")) {
            m.photo = o.optString("photo", o.optString("msg", ""));
            m.photoThumb = o.optString("photo_thum", m.photo);
            m.msg = m.photo;
            if (!state.files.containsKey(m.photo)) {
                socket.send("err", "사진 전송 실패. 사진을 다시 올려 주세요.");
                return;
            }
        } else if (m.type.equals("voice")) {
            m.voice = o.optString("voice", "");
            if (!state.files.containsKey(m.voice)) {
                socket.send("err", "음성 메시지 전송 실패. 다시 올려 주세요.");
                return;
            }
        } else {
            m.type = "text";
            m.msg = o.optString("msg", "");
            if (m.msg.trim().isEmpty()) {
                return;
            }
        }
        State.Room room = state.room(me, partner);
        String now = State.now();
        if (room == null) {
            room = new State.Room();
            room.idx = state.next();
            room.sendId = me;
            room.reciveId = partner;
            room.startTime = now;
            state.rooms.add(room);
        }
        room.lastTime = now;
        room.lastMsg = m.type.equals("text") ? m.msg : m.type.equals("photo") ? "(사진)" : "(음성)";
        room.hiddenFor.clear();
        m.idx = state.next();
        m.ridx = room.idx;
        m.sendId = me;
        m.reciveId = partner;
        m.insDt = now;
        state.messages.add(m);
        sender.todayChat = now;
        ns.broadcast(roomKey(me, partner), "chat_stc", json(state.msgJson(m)));
    }

    private void viewMsg(SocketIoSocket socket, JSONObject o) {
        String[] login = logins.get(socket);
        String viewer = o.optString("view_id", login == null ? "" : login[0]);
        String midx = o.optString("midx", o.optString("idx", ""));
        for (State.Msg m : state.messages) {
            if (String.valueOf(m.idx).equals(midx) && m.reciveId.equals(viewer)) {
                m.viewYn = "Y";
                m.viewId = viewer;
                Map<String, Object> ok = new LinkedHashMap<>();
                ok.put("mode", "single");
                ok.put("midx", midx);
                ok.put("ridx", String.valueOf(m.ridx));
                ok.put("idx", String.valueOf(m.idx));
                ok.put("view_id", viewer);
                sendTo(m.sendId, viewer, "msg_view_ok", json(ok));
                return;
            }
        }
    }

    /** Ends every chat connection of `user` from the server's side; returns how many. */
    int disconnect(String user) {
        int n = 0;
        for (Map.Entry<SocketIoSocket, String[]> e : logins.entrySet()) {
            if (e.getValue()[0].equals(user)) {
                e.getKey().disconnect(false);
                n++;
            }
        }
        return n;
    }

    /** Emits to every socket of `user` (only those talking with `partner`, when given); returns how many. */
    int sendTo(String user, String partner, String event, Object payload) {
        int n = 0;
        for (Map.Entry<SocketIoSocket, String[]> e : logins.entrySet()) {
            if (e.getValue()[0].equals(user) && (partner == null || e.getValue()[1].equals(partner))) {
                e.getKey().send(event, payload);
                n++;
            }
        }
        return n;
    }
}
