# Stand-in for the config, app and video servers.
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        try:
            data = json.load(open(os.path.join(sys.path[0], os.path.basename(url.path)), 'rb'))
        except OSError:
            return self.send_error(404)
        for wd in parse_qs(url.query).get('wd', []):
            data['movie']['videoList'] = [v for v in data['movie']['videoList'] if wd in v['name']]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(data).encode())


HTTPServer(('127.0.0.1', 80), Handler).serve_forever()
