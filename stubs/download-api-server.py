#!/usr/bin/env python3
"""Stand-in for the download API that the app calls for Vimeo pages and copied x.com / TikTok links
(Apisearch's info call, BrowserWindow's download call). Not part of the app: a small HTTP server on
this machine.

  python3 stubs/download-api-server.py [PORT]     (PORT 0 takes a free one; prints the base address)

Point the app at it with -Ddownload.api=http://127.0.0.1:PORT -Ddownload.media.api=http://127.0.0.1:PORT.

- GET /wp-json/aio-dl/api/?url=PAGE&key=...  fetches PAGE and answers JSON: its url and title, and one
  media item per video link in it (<video src>, <source src>, og:video) with its extension and size;
  a page without any answers an empty "medias".
- GET /wp-content/plugins/aio-video-downloader/download-api.php?url=MEDIA&title=..&extension=..&size=..
  streams the bytes at MEDIA back (a Range header is passed on).
"""
import json
import os
import sys
import urllib.request
from html.parser import HTMLParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urljoin, urlsplit

TYPES = {'video/mp4': 'mp4', 'video/webm': 'webm', 'video/quicktime': 'mov', 'video/x-matroska': 'mkv',
         'video/3gpp': '3gp', 'application/vnd.apple.mpegurl': 'm3u8', 'application/x-mpegurl': 'm3u8'}


class Page(HTMLParser):
    """The title and the video links of a page, in page order."""

    def __init__(self):
        super().__init__()
        self.title, self.links, self.in_title = '', [], False

    def handle_starttag(self, tag, attrs):
        a = dict(attrs)
        if tag == 'title':
            self.in_title = True
        elif tag in ('video', 'source') and a.get('src'):
            self.links.append(a['src'])
        elif tag == 'meta' and a.get('property') == 'og:video' and a.get('content'):
            self.links.append(a['content'])

    def handle_endtag(self, tag):
        if tag == 'title':
            self.in_title = False

    def handle_data(self, data):
        if self.in_title:
            self.title += data


def formatted(size):
    for unit in ('B', 'KB', 'MB', 'GB'):
        if size < 1024 or unit == 'GB':
            return f'{size} {unit}' if unit == 'B' else f'{size:.2f} {unit}'
        size /= 1024


def media(link):
    """A media item for a video link: its extension from the path or the type, its size from the length."""
    with urllib.request.urlopen(link, timeout=20) as r:
        size = int(r.headers.get('Content-Length') or 0)
        kind = (r.headers.get('Content-Type') or '').split(';')[0].strip().lower()
    ext = os.path.splitext(urlsplit(link).path)[1][1:].lower() or TYPES.get(kind, 'mp4')
    return {'url': link, 'quality': ext.upper(), 'extension': ext, 'size': size, 'formattedSize': formatted(size)}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(parts.query).items()}
        try:
            if parts.path.rstrip('/').endswith('/wp-json/aio-dl/api') and 'url' in query:
                self.info(query['url'])
            elif parts.path.endswith('/download-api.php') and 'url' in query:
                self.download(query['url'])
            else:
                self.send_error(404)
        except OSError as e:
            self.send_error(502, str(e))

    def info(self, url):
        with urllib.request.urlopen(url, timeout=20) as r:
            page = Page()
            page.feed(r.read().decode(r.headers.get_content_charset() or 'utf-8', 'replace'))
        links = list(dict.fromkeys(urljoin(url, link) for link in page.links))
        body = json.dumps({'url': url, 'title': page.title.strip(), 'medias': [media(link) for link in links]}).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def download(self, url):
        request = urllib.request.Request(url, headers={'Range': self.headers['Range']} if self.headers['Range'] else {})
        with urllib.request.urlopen(request, timeout=20) as r:
            self.send_response(r.status)
            for name in ('Content-Type', 'Content-Length', 'Content-Range'):
                if r.headers.get(name):
                    self.send_header(name, r.headers[name])
            self.end_headers()
            while chunk := r.read(65536):
                self.wfile.write(chunk)


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler)
    print(f'http://127.0.0.1:{server.server_address[1]}', flush=True)
    server.serve_forever()
