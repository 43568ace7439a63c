#!/usr/bin/env python3
"""Builds the names database asset src/main/assets/baby2.mp3 (an SQLite file).

Input, next to this script:
  nino.csv, nina.csv  name,origin,origin2,pop   boys' and girls' names for the default locale
  nombres.csv         nombre,genero,pos,edad,ori Spanish names, genero M (boy) or F (girl),
                      ori holds one to three space-separated origin codes

Each name is stored the way NameListHelper reads it back: AES/CBC/PKCS5Padding with its key and a
zero IV over the UTF-8 name, and every cipher byte b written as the char (b + 128) % 256. A name
whose stored text would hold a NUL char does not read back whole and is left out.

Needs Python 3 and the `cryptography` package. Run from anywhere: python3 tools/make_names_db.py
The output is committed; the build does not run this.
"""
import csv
import os
import sqlite3
import unicodedata

from cryptography.hazmat.primitives import padding
from cryptography.hazmat.primitives.ciphers import Cipher, algorithms, modes

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, '..', 'src', 'main', 'assets', 'baby2.mp3')

KEY = bytearray(16)
KEY[3], KEY[8], KEY[11] = 0x48, 0xFA, 0x88


def stored_form(name):
    """The TEXT NameListHelper decrypts back to name, or None if it would not read back whole."""
    padder = padding.PKCS7(128).padder()
    data = padder.update(name.encode('utf-8')) + padder.finalize()
    encryptor = Cipher(algorithms.AES(bytes(KEY)), modes.CBC(bytes(16))).encryptor()
    text = ''.join(chr((b + 128) % 256) for b in encryptor.update(data) + encryptor.finalize())
    return None if '\0' in text else text


def alpha_key(name):
    """Alphabetical order with accents ignored, so Álvaro sorts among the A names."""
    plain = ''.join(c for c in unicodedata.normalize('NFD', name) if not unicodedata.combining(c))
    return plain.casefold(), name


def read_rows(file_name, name_column):
    """Rows of a CSV file, checking that names are unique; rows that would not read back are dropped."""
    with open(os.path.join(HERE, file_name), encoding='utf-8', newline='') as f:
        rows = list(csv.DictReader(f))
    seen = set()
    kept = []
    for row in rows:
        name = row[name_column] = unicodedata.normalize('NFC', row[name_column].strip())
        key = (row.get('genero'), name)
        if key in seen:
            raise SystemExit(f'{file_name}: {name} appears twice')
        seen.add(key)
        row['stored'] = stored_form(name)
        if row['stored'] is None:
            print(f'{file_name}: left out {name} (its stored form would hold a NUL char)')
        else:
            kept.append(row)
    alf = sorted(kept, key=lambda r: alpha_key(r[name_column]))
    for rank, row in enumerate(alf, 1):
        row['alf'] = rank
    return kept


def build_names(db, table, file_name):
    """nino or nina: id ranks the names by popularity (pop 3 first), keeping the file's order within a pop."""
    rows = sorted(read_rows(file_name, 'name'), key=lambda r: -int(r['pop']))
    db.execute(f'CREATE TABLE {table} (name TEXT, origin TEXT, origin2 TEXT, pop INTEGER, '
               'lon INTEGER, alf INTEGER, id INTEGER)')
    db.executemany(f'INSERT INTO {table} VALUES (?, ?, ?, ?, ?, ?, ?)',
                   [(r['stored'], r['origin'], r['origin2'] or None, int(r['pop']), len(r['name']),
                     r['alf'], i) for i, r in enumerate(rows, 1)])


def build_nombres(db, file_name):
    """nombres: simcom is 1 for a compound name such as "María José"; missing ori2/ori3 stay NULL."""
    rows = sorted(read_rows(file_name, 'nombre'), key=lambda r: (r['genero'], int(r['pos'])))
    db.execute('CREATE TABLE nombres (nombre TEXT, genero TEXT, ori1 TEXT, ori2 TEXT, ori3 TEXT, '
               'edad INTEGER, simcom INTEGER, lon INTEGER, pos INTEGER, alf INTEGER)')
    values = []
    for r in rows:
        ori = (r['ori'].split() + [None, None])[:3]
        values.append((r['stored'], r['genero'], *ori, int(r['edad']), int(' ' in r['nombre']),
                       len(r['nombre']), int(r['pos']), r['alf']))
    db.executemany('INSERT INTO nombres VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)', values)


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    build_names(db, 'nino', 'nino.csv')
    build_names(db, 'nina', 'nina.csv')
    build_nombres(db, 'nombres.csv')
    db.commit()
    db.execute('VACUUM')
    for table in ('nino', 'nina', 'nombres'):
        print(table, db.execute(f'SELECT count(*) FROM {table}').fetchone()[0], 'rows')
    db.close()


if __name__ == '__main__':
    main()
