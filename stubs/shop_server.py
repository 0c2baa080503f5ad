"""Stand-in for the shop's API server behind Urls.BASE_URL.

Usage:  python3 stubs/shop_server.py PORT
Listens on 127.0.0.1:PORT. Point the app at it with
-Dapi.base.url=http://127.0.0.1:PORT/v1/

Users and orders are kept in memory only (lost on restart); products are read
from products.json beside this file. Every request is a POST with a JSON body
(possibly empty) and every reply is JSON. Python 3 standard library only.
"""
import json
import os
import sys
import threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

COMMISSION_RATE = 0.10  # share of each referred user's order totals

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "products.json"), encoding="utf-8") as f:
    PRODUCTS = json.load(f)

lock = threading.Lock()
users = []   # stored user dicts, "UIDN" assigned 1, 2, 3...
orders = []  # stored order dicts, "ONo" assigned "ORD-1", "ORD-2"...


class BadRequest(Exception):
    pass


def now():
    return datetime.now().isoformat(timespec="seconds")


def as_int(value):
    """Int value of an id sent as number or string; None if it is not one."""
    try:
        return int(str(value).strip())
    except (TypeError, ValueError):
        return None


def order_user(order):
    uid = as_int(order.get("UserId"))
    return uid if uid is not None else as_int(order.get("UIDN"))


def user_orders(uid):
    return [o for o in orders if order_user(o) == uid]


def order_total(uid):
    return sum(as_int(o.get("TAmt")) or 0 for o in user_orders(uid))


def sign_up(body, args):
    un = body.get("UN")
    if not un:
        raise BadRequest("UN (user name) is required")
    if any(u.get("UN") == un for u in users):
        raise BadRequest("user %s is already registered" % un)
    user = dict(body)
    user["UIDN"] = len(users) + 1
    user["CDt"] = now()
    users.append(user)
    return user


def login(body, args):
    for u in users:
        if u.get("UN") == body.get("UN") and u.get("Pwd") == body.get("Pwd"):
            return u
    return None


def get_products(body, args):
    return PRODUCTS


def promo_owner(body, args):
    code = args[0]
    for u in users:
        if u.get("PC") is not None and str(u.get("PC")) == code:
            return u["UIDN"]
    return 0


def add_order(body, args):
    order = dict(body)
    oid = len(orders) + 1
    order["ONo"] = "ORD-%d" % oid
    order["ODet"] = [dict(line, OId=oid) for line in (body.get("ODet") or [])]
    order.setdefault("ODt", now())
    order["CDt"] = now()
    orders.append(order)
    return order


def get_orders(body, args):
    return user_orders(as_int(body.get("UIDN")))


def total_commission(body, args):
    return [{"Amount": order_total(as_int(args[0]))}]


def commission_list(body, args):
    uid = as_int(args[0])
    result = []
    for u in users:
        if uid is not None and as_int(u.get("UserPromotionId")) == uid:
            name = " ".join(p for p in (u.get("FN"), u.get("LN")) if p)
            amount = round(order_total(u["UIDN"]) * COMMISSION_RATE, 2)
            result.append({"Name": name, "Mobile": u.get("Mo"), "Amount": amount})
    return result


# (path under /v1/, number of extra path segments, handler)
ROUTES = [
    ("authenicate/SignUp", 0, sign_up),
    ("authenicate/Login", 0, login),
    ("productmaster/Getall", 0, get_products),
    ("user/IsDuplicateUserPromotion", 1, promo_owner),
    ("order/Add", 0, add_order),
    ("order/Getall", 0, get_orders),
    ("order/GetUserTotalTCommission", 1, total_commission),
    ("order/GetUserCommission", 2, commission_list),
]


def find_route(path):
    path = path.split("?", 1)[0]
    if not path.startswith("/v1/"):
        return None, None
    parts = [p for p in path[len("/v1/"):].split("/") if p]
    for prefix, extra, handler in ROUTES:
        fixed = prefix.split("/")
        if parts[:len(fixed)] == fixed and len(parts) == len(fixed) + extra:
            return handler, parts[len(fixed):]
    return None, None


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, value):
        data = json.dumps(value).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        handler, args = find_route(self.path)
        if handler is None:
            return self.reply(404, {"error": "no such path: " + self.path})
        try:
            body = json.loads(raw.decode("utf-8")) if raw.strip() else {}
        except (ValueError, UnicodeDecodeError):
            return self.reply(400, {"error": "malformed JSON body"})
        if not isinstance(body, dict):
            body = {}
        try:
            with lock:
                result = handler(body, args)
        except BadRequest as e:
            return self.reply(400, {"error": str(e)})
        self.reply(200, result)


def main():
    if len(sys.argv) != 2:
        sys.exit("usage: python3 stubs/shop_server.py PORT")
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("shop server on http://127.0.0.1:%d/v1/" % server.server_port, file=sys.stderr)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
