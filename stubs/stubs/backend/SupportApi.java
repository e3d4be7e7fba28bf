// Stands in for the shop's REST backend: complaint reasons, attachments and complaints, tickets
// with their details and feedback, the older complaint and rating calls, prescription uploads and
// the content pages.
package stubs.backend;

import static stubs.backend.Store.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

final class SupportApi {

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- complaints (help/complaint/ComplaintApi)
        s.on("GET", "/v2/complains/order/reasons", req -> {
            st.requireCustomer(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : maps(st.seed, "complaintReasons")) out.add(withIcon(st, r));
            return out;
        });
        s.on("GET", "/v2/complains/technical/reasons", req -> {
            st.requireCustomer(req);
            return withIcon(st, map(st.seed, "technicalReason"));
        });
        s.on("POST", "/v2/complains/attachments", req -> {
            st.requireCustomer(req);
            return obj("urls", upload(st, req, "image"));
        });
        s.on("POST", "/v2/complains/order", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            Map<String, Object> order = OrderApi.own(st, c, required(body, "orderNumber"));
            long since = now() - (long) num(st.settings, "complaintDays") * 86_400_000L;
            if (!has(order, "completedAt") || lng(order, "completedAt") < since) {
                throw new ApiError(400, "A complaint can be raised within " + str(st.settings, "complaintDays") + " days of delivery");
            }
            for (Map<String, Object> t : st.tickets) {
                if (str(order, "number").equals(str(t, "orderNumber")) && !"closed".equals(str(t, "status")) && !"resolved".equals(str(t, "status"))) {
                    throw new ApiError(409, "A complaint for this order is already open (" + str(t, "ticketNumber") + ")");
                }
            }
            List<Map<String, Object>> chosen = maps(body, "reasons");
            if (chosen.isEmpty()) throw new ApiError(400, "Please choose what went wrong");
            List<Object> reasons = new ArrayList<>();
            for (Map<String, Object> choice : chosen) {
                Map<String, Object> reason = byId(maps(st.seed, "complaintReasons"), lng(choice, "id"));
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> sub : maps(choice, "subReasons")) {
                    Map<String, Object> known = byId(maps(reason, "complainSubReasons"), lng(sub, "id"));
                    Map<String, Object> product = null;
                    String info = text(sub, "additional_info");
                    if (info != null && info.matches("\\d+") && st.products.containsKey(Long.parseLong(info))) {
                        Map<String, Object> p = st.products.get(Long.parseLong(info));
                        product = obj("productId", lng(p, "id"), "imageUrl", CatalogApi.url(st, str(p, "image")), "title", str(p, "name"));
                    }
                    Map<String, Object> payment = "Payment".equals(str(reason, "type")) ? obj("alcsAdded", num(order, "refundedAlc"),
                            "paidByUser", num(order, "due"), "riderCollection", num(order, "due"), "totalAmount", num(order, "total")) : null;
                    items.add(obj("id", lng(known, "id"), "subReasonTitle", str(known, "title"), "productInformation", product,
                            "paymentInformation", payment));
                }
                reasons.add(obj("id", lng(reason, "id"), "title", str(reason, "title"), "type", str(reason, "type"),
                        "actionSuggested", text(choice, "actionItem"), "selectedItems", items));
            }
            Map<String, Object> ticket = ticket(st, c, str(order, "number"), required(body, "description"), reasons,
                    list(body, "attachmentUrls"));
            return obj("message", "We received your complaint. Ticket " + str(ticket, "ticketNumber"));
        });
        s.on("POST", "/v2/complains/technical", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            Map<String, Object> reason = map(st.seed, "technicalReason");
            List<Object> items = new ArrayList<>();
            for (Object id : list(body, "subReasonsIds")) {
                Map<String, Object> known = byId(maps(reason, "complainSubReasons"), ((Number) id).longValue());
                items.add(obj("id", lng(known, "id"), "subReasonTitle", str(known, "title")));
            }
            if (items.isEmpty()) throw new ApiError(400, "Please choose what went wrong");
            Map<String, Object> ticket = ticket(st, c, "", required(body, "description"),
                    List.of(obj("id", lng(reason, "id"), "title", str(reason, "title"), "type", str(reason, "type"),
                            "actionSuggested", null, "selectedItems", items)), List.of());
            return obj("message", "We received your report. Ticket " + str(ticket, "ticketNumber"));
        });

        // ---- tickets (TicketsApi)
        s.on("GET", "/v2/complains/tickets", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = st.tickets.size() - 1; i >= 0; i--) if (lng(st.tickets.get(i), "customerId") == lng(c, "id")) mine.add(st.tickets.get(i));
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> t : page(mine, req.qInt("page", 1), req.qInt("per_page", 10))) {
                data.add(obj("id", lng(t, "id"), "description", str(t, "description"), "orderNumber", str(t, "orderNumber"),
                        "status", shownStatus(t), "ticketNumber", str(t, "ticketNumber"),
                        "feedbackPending", bool(t, "feedbackPending"), "createdAt", iso(lng(t, "createdAt"))));
            }
            return obj("data", data, "totalRecords", mine.size());
        });
        s.on("GET", "/v2/complains/ticket/{ticketID}/details", req -> {
            Map<String, Object> t = ownTicket(st, st.requireCustomer(req), req.path("ticketID"));
            return obj("attachments", t.get("attachments"), "createdAt", iso(lng(t, "createdAt")), "description", str(t, "description"),
                    "feedbackPending", bool(t, "feedbackPending"), "id", lng(t, "id"), "orderNumber", str(t, "orderNumber"),
                    "reasons", t.get("reasons"), "status", shownStatus(t), "ticketNumber", str(t, "ticketNumber"));
        });
        s.on("POST", "/v2/complains/ticket/feedback/{ticketID}", req -> {
            Map<String, Object> t = ownTicket(st, st.requireCustomer(req), req.path("ticketID"));
            Map<String, Object> body = req.body();
            String response = required(body, "feedbackResponse");
            if (!response.equals("POSITIVE") && !response.equals("NEGATIVE")) throw new ApiError(400, "feedbackResponse must be POSITIVE or NEGATIVE");
            if (!bool(t, "feedbackPending")) throw new ApiError(400, "Feedback can be given once the ticket is resolved");
            t.put("feedbackPending", false);
            t.put("feedback", obj("response", response, "comment", text(body, "feedbackComment")));
            t.put("status", "closed");
            return obj("message", "Thanks for your feedback");
        });

        // ---- the older complaint and rating calls (complaints/ComplaintApi)
        s.on("GET", "/complains/getComplaintReasons", req -> {
            st.requireCustomer(req);
            return maps(st.seed, "legacyComplaintReasons");
        });
        s.on("POST", "/complains/submitComplaintRating", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            String number = text(body, "orderNumber");
            Map<String, Object> order = number == null ? null : OrderApi.own(st, c, number);
            if (bool(body, "isRating")) {
                if (order == null) throw new ApiError(400, "orderNumber is required");
                long rating;
                try {
                    rating = Long.parseLong(required(body, "ratings").trim());
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "Rating must be between 1 and 5");
                }
                if (rating < 1 || rating > 5) throw new ApiError(400, "Rating must be between 1 and 5");
                if (!has(order, "completedAt")) throw new ApiError(400, "You can rate an order once it is delivered");
                order.put("rating", rating);
                order.put("feedback", text(body, "description"));
                return obj("message", "Thanks for rating your order");
            }
            Map<String, Object> reason = byId(maps(st.seed, "legacyComplaintReasons"), lng(body, "complaintReasonId"));
            Map<String, Object> sub = has(body, "complaintSubReasonId")
                    ? byId(maps(reason, "complainSubReasons"), lng(body, "complaintSubReasonId")) : null;
            List<Object> items = new ArrayList<>();
            if (sub != null) items.add(obj("id", lng(sub, "id"), "subReasonTitle", str(sub, "title")));
            for (Map<String, Object> p : maps(body, "products")) {
                Map<String, Object> product = st.products.get(lng(p, "id"));
                if (product == null) throw new ApiError(400, "Unknown product " + str(p, "id"));
                Map<String, Object> psub = byId(maps(reason, "complainSubReasons"), lng(p, "complaintSubReasonId"));
                items.add(obj("id", lng(psub, "id"), "subReasonTitle", str(psub, "title"), "productInformation",
                        obj("productId", lng(product, "id"), "imageUrl", CatalogApi.url(st, str(product, "image")), "title", str(product, "name"))));
            }
            String description = text(body, "description");
            Map<String, Object> ticket = ticket(st, c, order == null ? "" : str(order, "number"), description == null ? str(reason, "title") : description,
                    List.of(obj("id", lng(reason, "id"), "title", str(reason, "title"), "type", str(reason, "type"),
                            "actionSuggested", null, "selectedItems", items)), List.of());
            return obj("message", "We received your complaint. Ticket " + str(ticket, "ticketNumber"));
        });

        // ---- prescriptions (PrescriptionApi) and uploaded files
        s.on("POST", "/orders/prescriptions", req -> {
            st.requireCustomer(req);
            return obj("urls", upload(st, req, "file"));
        });
        s.on("GET", "/uploads/{name}", req -> {
            Map<String, Object> file = st.uploads.get(req.path("name"));
            if (file == null) throw new ApiError(404, "File not found");
            return new Reply(200, str(file, "contentType"), (byte[]) file.get("data"));
        });

        // ---- content pages (ContentApi)
        s.on("GET", "/contents/{name}", req -> {
            String html = str(map(st.seed, "contents"), req.path("name"));
            if (html == null) throw new ApiError(404, "Page not found");
            return Reply.text("text/html; charset=utf-8", html);
        });
        s.on("GET", "/faqs/html", req -> Reply.text("text/html; charset=utf-8", str(map(st.seed, "contents"), "faqs")));
    }

    private static Map<String, Object> withIcon(Store st, Map<String, Object> reason) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>(reason);
        copy.put("iconUrl", CatalogApi.url(st, str(reason, "iconUrl")));
        return copy;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> all, long id) {
        for (Map<String, Object> m : all) if (lng(m, "id") == id) return m;
        throw new ApiError(400, "Unknown complaint reason " + id);
    }

    /** Keeps each uploaded file part (images and PDFs only) and gives back the URLs it is served at. */
    private static List<Object> upload(Store st, Req req, String what) {
        List<Object> urls = new ArrayList<>();
        for (Map<String, Object> part : req.parts()) {
            byte[] data = (byte[]) part.get("data");
            String type = str(part, "contentType");
            if (str(part, "filename") == null && data.length == 0) continue;
            if (!type.startsWith("image/") && !type.equals("application/pdf") && !type.equals("application/octet-stream")) {
                throw new ApiError(400, "Only pictures and PDF files can be uploaded");
            }
            if (data.length == 0) throw new ApiError(400, "The " + what + " is empty");
            String name = what + "-" + st.newId() + (type.equals("application/pdf") ? ".pdf" : ".jpg");
            st.uploads.put(name, obj("contentType", type, "data", data));
            urls.add(st.baseUrl + "uploads/" + name);
        }
        if (urls.isEmpty()) throw new ApiError(400, "Please attach a " + what);
        return urls;
    }

    private static Map<String, Object> ticket(Store st, Map<String, Object> c, String orderNumber, String description,
                                              List<Object> reasons, List<Object> attachments) {
        long id = st.newId();
        Map<String, Object> ticket = obj("id", id, "ticketNumber", "TCK-" + id, "customerId", lng(c, "id"),
                "orderNumber", orderNumber, "description", description, "status", "open", "feedbackPending", false,
                "createdAt", now(), "reasons", reasons, "attachments", attachments);
        st.tickets.add(ticket);
        st.notify(c, "Ticket TCK-" + id + " opened", "Our support team will get back to you.", "ticket", "TCK-" + id);
        return ticket;
    }

    /** The app knows two ticket states: "active" while support works on it, "past" once resolved or closed. */
    private static String shownStatus(Map<String, Object> ticket) {
        return "open".equals(str(ticket, "status")) ? "active" : "past";
    }

    private static Map<String, Object> ownTicket(Store st, Map<String, Object> c, String idOrNumber) {
        for (Map<String, Object> t : st.tickets) {
            if ((idOrNumber.equals(str(t, "id")) || idOrNumber.equals(str(t, "ticketNumber"))) && lng(t, "customerId") == lng(c, "id")) return t;
        }
        throw new ApiError(404, "Ticket not found");
    }
}
