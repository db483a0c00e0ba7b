"""Stand-in for the water-tariff API server used by the app's admin screens.
Serves only the endpoints the app's screens call, answering from
stubs/tariff_data.json by the request's values."""
import argparse, json, os, ssl
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

P = "/WaterTariffSystem-web/webresources/"
A = argparse.ArgumentParser()
A.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "tariff_data.json"))
A.add_argument("--port", type=int, default=443)
A.add_argument("--cert", default="target/test-tls/cert.pem")
A.add_argument("--key", default="target/test-tls/key.pem")
args = A.parse_args()
KINDS = {"nrwProductionAnalysisReport": "production", "nrwSupplyAnalysisReport": "supply",
         "nrwConsumerAnalysisReport": "consumption"}
NF = (404, {"message": "not found"})


def ymd(s):
    return tuple(int(x) for x in s.split("-"))


def org(o):
    with open(args.data, encoding="utf-8") as f:
        return json.load(f)["orgs"].get(o)


def closing(body):
    o, cut = str(body.get("orgId")), ymd(body.get("fromDate", ""))
    d = org(o)
    if d is None:
        return {"successCode": 0, "message": "No record found for organization " + o}
    return {"successCode": 1, "message": "Success", "closingStockList": [
        {"itemName": s["itemName"], "unit": s["unit"],
         "closingQuantity": sum(m["quantity"] for m in s["movements"] if ymd(m["date"]) <= cut)}
        for s in d["stock"]]}


def report(kind, o, fy, month):
    d = org(o)
    y = next((y for y in d["fiscalYears"] if str(y["id"]) == fy), None) if d else None
    m = int(month) if month.isdigit() else -1
    if d is None:
        msg = "Organization " + o + " not found"
    elif y is None:
        msg = "Fiscal year " + fy + " not found"
    elif not 0 <= m <= 12:
        msg = "Month " + month + " not found"
    else:
        return {"code": "1", "message": "Success", "reportList": [
            {"name": n, "quantity": sum(v) if m == 0 else v[m - 1]} for n, v in y[kind].items()]}
    return {"code": "0", "message": msg, "reportList": []}


def get(p):
    if len(p) == 3 and p[:2] == ["nrw", "fiscalList"]:
        d = org(p[2])
        if d is None:
            return 200, {"code": "0", "message": "No fiscal year found for organization " + p[2]}
        return 200, {"code": "1", "message": "Success",
                     "ficalDetailList": [{"id": y["id"], "name": y["name"]} for y in d["fiscalYears"]]}
    if len(p) == 5 and p[0] == "nrw" and p[1] in KINDS:
        return 200, report(KINDS[p[1]], *p[2:])
    if len(p) == 3 and p[:2] == ["admin", "rmuDevice"]:
        d = org(p[2])
        return (200, d["device"]) if d else (404, {"message": "No device found for organization " + p[2]})
    return NF


class H(BaseHTTPRequestHandler):
    def reply(self, post):
        path = self.path.split("?")[0]
        p = [x for x in path[len(P):].split("/") if x] if path.startswith(P) else []
        if not post:
            code, obj = get(p) if p else NF
        elif p == ["admin", "closingStockSummary"]:
            n = int(self.headers.get("Content-Length") or 0)
            code, obj = 200, closing(json.loads(self.rfile.read(n) or b"{}"))
        else:
            code, obj = NF
        b = json.dumps(obj).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(b)))
        self.end_headers()
        self.wfile.write(b)

    def do_GET(self):
        self.reply(False)

    def do_POST(self):
        self.reply(True)


srv = ThreadingHTTPServer(("127.0.0.1", args.port), H)
ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
ctx.load_cert_chain(args.cert, args.key)
srv.socket = ctx.wrap_socket(srv.socket, server_side=True)
print("tariff server ready on", args.port, flush=True)
srv.serve_forever()
