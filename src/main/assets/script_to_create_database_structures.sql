-- Tables that the YouTube extraction threads fill with their INSERT statements.

-- One lesson of a chapter.
CREATE TABLE subjects (
    id INTEGER PRIMARY KEY,
    title TEXT,
    chapter_id INTEGER,
    position_code INTEGER
);

-- One video of a subject.
CREATE TABLE sections (
    id INTEGER PRIMARY KEY,
    title TEXT,
    code TEXT,
    link TEXT,
    link_type_id INTEGER,
    subject_id INTEGER,
    position_code INTEGER
);
